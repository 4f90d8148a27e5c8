/*
 * Retrofit interface that declares three form-encoded POST calls to the interview server. The
 * parameters become form fields, which HttpParamsInterceptor then merges with the common fields
 * and signs. Each call returns an Observable of an HttpResponse wrapper that the presenters read
 * through getCode() and getData().
 */
package com.lannofen.interview.http;

import com.lannofen.interview.bean.EmptyBean;
import com.lannofen.interview.bean.InfoBean;
import com.lannofen.interview.bean.InterviewBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HttpApi {

    /**
     * The presenters start pageNum at 0 and send a pageSize of 10.
     */
    @FormUrlEncoded
    @POST("/interview/qa/getInterviews.do")
    Observable<HttpResponse<List<InterviewBean>>> requestInterviews(@Field("categoryId") String categoryId,
                                                                    @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("/interview/info/getInfos.do")
    Observable<HttpResponse<List<InfoBean>>> requestInfos(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("/interview/statistics/addStatistics.do")
    Observable<HttpResponse<EmptyBean>> addStatistics(@Field("deviceId") String deviceId);
}
