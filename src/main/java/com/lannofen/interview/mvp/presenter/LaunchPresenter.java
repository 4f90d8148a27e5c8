/*
 * Drives the launch screen. It fades the given view in and separately waits before telling the
 * view to open the main screen.
 */
package com.lannofen.interview.mvp.presenter;

import android.animation.ObjectAnimator;
import android.view.View;

import com.lannofen.interview.mvp.view.ILaunchView;
import com.lannofen.interview.util.RxUtil;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class LaunchPresenter extends BasePresenter<ILaunchView> {

    public void startAnim(View view) {
        // 渐变展示启动屏
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        // The fade takes 1000 ms, inside the 3000 ms delay below.
        anim.setDuration(1000);// 设置动画时间
        anim.start();
    }

    public void waitToMain() {
        // The timer is kept in disposables, so calling clear() before it fires cancels the
        // navigation.
        disposables.add(Observable.timer(3000, TimeUnit.MILLISECONDS)
                .compose(RxUtil.io_main())
                .subscribe(aLong -> view.toMain())
        );
    }
}
