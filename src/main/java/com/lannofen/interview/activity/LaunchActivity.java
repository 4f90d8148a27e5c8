/*
 * Splash screen: init starts the presenter's animation on fl_launch and its wait. When the
 * presenter calls toMain, MainActivity opens.
 */
package com.lannofen.interview.activity;

import android.content.Intent;

import com.lannofen.interview.R;
import com.lannofen.interview.base.BaseMvpActivity;
import com.lannofen.interview.mvp.presenter.LaunchPresenter;
import com.lannofen.interview.mvp.view.ILaunchView;

/**
 * describe：启动页
 */
public class LaunchActivity extends BaseMvpActivity<LaunchPresenter> implements ILaunchView {

    @Override
    protected int getLayout() {
        return R.layout.activity_launch;
    }

    @Override
    protected void init() {
        presenter.startAnim(findViewById(R.id.fl_launch));
        presenter.waitToMain();
    }

    @Override
    public void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash, so back from the main screen does not return to it.
        finish();
    }
}
