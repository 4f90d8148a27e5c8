/*
 * Pages through the interview questions for one category, with the same state and flow as the info
 * pager. pageNum is not reset when categoryId changes, so one presenter instance should serve one
 * category.
 */
package com.lannofen.interview.mvp.presenter;

import com.lannofen.interview.bean.InterviewBean;
import com.lannofen.interview.http.HttpObserver;
import com.lannofen.interview.http.HttpResponse;
import com.lannofen.interview.http.R_CODE;
import com.lannofen.interview.mvp.view.IInterviewView;
import com.lannofen.interview.util.RxUtil;

import java.util.List;

public class InterviewPresenter extends BasePresenter<IInterviewView> {

    private int pageNum = 0;
    private int pageSize = 10;


    public void getInterviews(String categoryId) {
        // The full-screen loader appears only for the first page.
        if (pageNum == 0) {
            view.showLoading(true);
        }
        disposables.add(coreModel.requestInterviews(categoryId, pageNum, pageSize)
                .compose(RxUtil.io_main())
                .subscribeWith(new HttpObserver<HttpResponse<List<InterviewBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<InterviewBean>> response) {
                        view.hideLoading();
                        if (response.getCode() == R_CODE.R_CODE_SUCCESS) {
                            // getData() must be a non-null list, because isEmpty and size are
                            // called on it.
                            List<InterviewBean> interviewBeans = response.getData();
                            view.setInterviewBeans(interviewBeans);
                            // An empty first page shows the empty view and returns early, so the
                            // paging callbacks are skipped.
                            if (pageNum == 0 && interviewBeans.isEmpty()) {
                                view.showEmptyView();
                                return;
                            }
                            // For example, 10 items with pageSize 10 call loadMoreComplete and
                            // raise pageNum from 0 to 1. Fewer items call loadMoreEnd and leave
                            // pageNum unchanged.
                            if (interviewBeans.size() < pageSize) {
                                view.loadMoreEnd();
                            } else {
                                view.loadMoreComplete();
                                pageNum++;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure before any successful page shows the error view; later
                        // failures only mark the load-more as failed.
                        if (pageNum == 0) {
                            view.showErrorView();
                        } else {
                            view.loadMoreFail();
                        }
                    }
                }));
    }
}
