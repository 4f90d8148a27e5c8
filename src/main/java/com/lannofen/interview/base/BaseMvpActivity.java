/*
 * Adds a presenter and the IView feedback (loading, error, empty and toasts) on top of
 * BaseActivity. After the base onCreate has set the layout and bound views, the presenter is
 * created through TUtil, given this activity and followed by the subclass's init. Inner loading
 * goes to an optional LoadingLayout; otherwise a CommonLoading dialog is held in progressDialog
 * until hideLoading or onDestroy dismisses it.
 */
package com.lannofen.interview.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lannofen.interview.R;
import com.lannofen.interview.dialog.CommonLoading;
import com.lannofen.interview.mvp.presenter.BasePresenter;
import com.lannofen.interview.mvp.view.IView;
import com.lannofen.interview.util.TUtil;
import com.lannofen.interview.widget.loading.LoadingLayout;

public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity
        implements IView, LoadingLayout.LoadingRefreshListener {

    protected T presenter;
    /**
     * Non-null only while a dialog from showLoading exists; hideLoading resets it so the next call
     * builds a new dialog.
     */
    private CommonLoading progressDialog = null;

    @Nullable
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    private void initPresenter() {
        if (presenter == null) {
            presenter = TUtil.getT(this, 0);
            // TUtil may return null here, which is why every later use of presenter is
            // null-checked.
            if (presenter != null) {
                presenter.setVM(this);
            }
        }
        // init runs after setVM, so subclasses can use the presenter there; it also runs when no
        // presenter was made.
        init();
    }

    @Override
    public void showLoading(boolean showInnerLoading) {
        if (showInnerLoading) {
            if (loadingLayout != null) {
                loadingLayout.showLoadingView();
            }
        } else {
            // A repeated non-inner showLoading while a dialog exists does nothing, so one
            // hideLoading dismisses it.
            if (progressDialog == null) {
                progressDialog = new CommonLoading(this);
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
            // Registers this activity as the layout's listener; its refresh is empty unless a
            // subclass overrides it.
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
        // Messages containing this phrase are dropped without a toast, while all other text, empty
        // included, is shown. A null message throws here.
        if (!message.contains("账号已在其它设备登录")) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showNetErrMessage() {
        Toast.makeText(this, getString(R.string.net_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onBack() {
        if (presenter != null) {
            presenter.clear();
        }
        super.onBack();
    }

    @Override
    protected void onDestroy() {
        // The presenter is cleared on every destroy, not only on toolbar back.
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
