/*
 * Thin data layer that looks up the HttpApi from the HttpManager singleton on each call and
 * returns its Observable unchanged. Nothing is sent until a presenter subscribes, and the callers
 * choose threads through RxUtil.io_main().
 */
package com.lannofen.interview.mvp.model;

import com.lannofen.interview.bean.EmptyBean;
import com.lannofen.interview.bean.InfoBean;
import com.lannofen.interview.bean.InterviewBean;
import com.lannofen.interview.http.HttpManager;
import com.lannofen.interview.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

public class CoreModel {

    /**
     * Arguments pass straight into the form fields of the same names.
     */
    public Observable<HttpResponse<List<InterviewBean>>> requestInterviews(String categoryId, int pageNum, int pageSize) {
        return HttpManager.getInstance().getHttpApi().requestInterviews(categoryId, pageNum, pageSize);
    }

    public Observable<HttpResponse<List<InfoBean>>> requestInfos(int pageNum, int pageSize) {
        return HttpManager.getInstance().getHttpApi().requestInfos(pageNum, pageSize);
    }

    public Observable<HttpResponse<EmptyBean>> addStatistics(String deviceId) {
        return HttpManager.getInstance().getHttpApi().addStatistics(deviceId);
    }
}
