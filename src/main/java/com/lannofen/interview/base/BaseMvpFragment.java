/*
 * Fragment version of BaseMvpActivity. Once the view exists, onViewCreated creates the presenter
 * through TUtil, gives it this fragment and runs init. IView feedback goes to an optional
 * LoadingLayout or to a CommonLoading dialog built on the fragment's context. onDestroy clears the
 * presenter and dismisses any open dialog.
 */
package com.lannofen.interview.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lannofen.interview.R;
import com.lannofen.interview.dialog.CommonLoading;
import com.lannofen.interview.mvp.presenter.BasePresenter;
import com.lannofen.interview.mvp.view.IView;
import com.lannofen.interview.util.TUtil;
import com.lannofen.interview.widget.loading.LoadingLayout;

public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment
        implements IView, LoadingLayout.LoadingRefreshListener {

    protected T presenter;
    private CommonLoading progressDialog = null;

    @Nullable
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the view is created again, the existing presenter is kept but init runs again.
        initPresenter();
    }

    private void initPresenter() {
        if (presenter == null) {
            presenter = TUtil.getT(this, 0);
            // TUtil must return a presenter here, since setVM is called on it without a null
            // check.
            presenter.setVM(this);
        }
        init();
    }

    @Override
    public void showLoading(boolean showInnerLoading) {
        if (showInnerLoading) {
            if (loadingLayout != null) {
                loadingLayout.showLoadingView();
            }
        } else {
            // At most one dialog is shown at a time; calls while one exists are ignored until
            // hideLoading nulls the field.
            if (progressDialog == null) {
                progressDialog = new CommonLoading(getContext());
                progressDialog.show();
            }
        }
    }

    @Override
    public void hideLoading() {
        if (loadingLayout != null) {
            loadingLayout.hideLoadingView();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showErrorView() {
        if (loadingLayout != null) {
            // Sets this fragment as listener before the error view shows; its refresh is empty
            // unless overridden.
            loadingLayout.setListener(this);
            loadingLayout.showErrorView();
        }
    }

    @Override
    public void showEmptyView() {
        if (loadingLayout != null) {
            loadingLayout.showEmptyView();
        }
    }

    @Override
    public void showMessage(String message) {
        // Unlike the activity, every message is toasted and no text is filtered out.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNetErrMessage() {
        Toast.makeText(getContext(), getString(R.string.net_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // Clearing happens in onDestroy rather than onDestroyView, so the presenter outlives a
        // recreated view.
        if (presenter != null) {
            presenter.clear();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    //初始化
    protected abstract void init();

    @Override
    public void refresh() {

    }
}
