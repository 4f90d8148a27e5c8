/*
 * Base callbacks shared by the view interfaces: loading indicators, messages, and empty, error or
 * network-error states.
 */
package com.lannofen.interview.mvp.view;

public interface IView {
    void showLoading(boolean showInnerLoading);

    void hideLoading();

    void showMessage(String msg);

    void showEmptyView();

    void showErrorView();

    void showNetErrMessage();
}
