/*
 * Pages through the info list. pageNum is shared across calls and moves forward only after a full
 * page arrives. Each call reports the result to the view as loading, empty, more-available, end or
 * failure states.
 */
package com.lannofen.interview.mvp.presenter;

import com.lannofen.interview.bean.InfoBean;
import com.lannofen.interview.http.HttpObserver;
import com.lannofen.interview.http.HttpResponse;
import com.lannofen.interview.http.R_CODE;
import com.lannofen.interview.mvp.view.IInfoView;
import com.lannofen.interview.util.RxUtil;

import java.util.List;

public class InfoPresenter extends BasePresenter<IInfoView> {

    private int pageNum = 0;
    private int pageSize = 10;


    public void getInfos() {
        // The full-screen loader appears only for the first page; later pages rely on the list's
        // load-more footer.
        if (pageNum == 0) {
            view.showLoading(true);
        }
        disposables.add(coreModel.requestInfos(pageNum, pageSize)
                .compose(RxUtil.io_main())
                .subscribeWith(new HttpObserver<HttpResponse<List<InfoBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<InfoBean>> response) {
                        view.hideLoading();
                        if (response.getCode() == R_CODE.R_CODE_SUCCESS) {
                            // getData() must be a non-null list here, because isEmpty and size are
                            // called on it.
                            List<InfoBean> infoBeans = response.getData();
                            view.setInfoBeans(infoBeans);
                            if (pageNum == 0 && infoBeans.isEmpty()) {
                                view.showEmptyView();
                                return;
                            }
                            // A short page means the last one. For example, 7 items with pageSize
                            // 10 call loadMoreEnd and leave pageNum unchanged, while 10 items call
                            // loadMoreComplete and advance pageNum from 0 to 1.
                            if (infoBeans.size() < pageSize) {
                                view.loadMoreEnd();
                            } else {
                                view.loadMoreComplete();
                                pageNum++;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // pageNum still tells first load from load-more here, because it only
                        // advances on success.
                        if (pageNum == 0) {
                            view.showErrorView();
                        } else {
                            view.loadMoreFail();
                        }
                    }
                }));
    }
}
