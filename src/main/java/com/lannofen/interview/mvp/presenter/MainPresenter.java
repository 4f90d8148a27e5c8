/*
 * Reports this device's id to the statistics endpoint each time addStatistics is called. Neither
 * the result code nor errors lead to any view update. The subscription is kept in disposables, so
 * clear() cancels a request that is still pending.
 */
package com.lannofen.interview.mvp.presenter;

import com.lannofen.interview.bean.EmptyBean;
import com.lannofen.interview.http.HttpObserver;
import com.lannofen.interview.http.HttpResponse;
import com.lannofen.interview.http.R_CODE;
import com.lannofen.interview.mvp.view.IMainView;
import com.lannofen.interview.util.DeviceUtil;
import com.lannofen.interview.util.RxUtil;

public class MainPresenter extends BasePresenter<IMainView> {

    public void addStatistics() {
        disposables.add(coreModel.addStatistics(DeviceUtil.getDeviceId())
                .compose(RxUtil.io_main())
                .subscribeWith(new HttpObserver<HttpResponse<EmptyBean>>() {

                    @Override
                    public void onSuccess(HttpResponse<EmptyBean> response) {
                        if (response.getCode() == R_CODE.R_CODE_SUCCESS) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }
}
