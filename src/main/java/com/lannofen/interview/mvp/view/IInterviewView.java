/*
 * Callbacks through which a presenter delivers interview items and reports how loading another
 * page ended.
 */
package com.lannofen.interview.mvp.view;

import com.lannofen.interview.bean.InterviewBean;

import java.util.List;

public interface IInterviewView extends IView {
    void setInterviewBeans(List<InterviewBean> data);

    void loadMoreComplete();

    void loadMoreEnd();

    void loadMoreFail();
}
