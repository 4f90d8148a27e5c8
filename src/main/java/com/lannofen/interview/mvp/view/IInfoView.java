/*
 * Callbacks a presenter uses to hand info items to a screen and report paging outcomes.
 */
package com.lannofen.interview.mvp.view;

import com.lannofen.interview.bean.InfoBean;

import java.util.List;

public interface IInfoView extends IView {
    void setInfoBeans(List<InfoBean> data);

    void loadMoreComplete();

    void loadMoreEnd();

    void loadMoreFail();
}
