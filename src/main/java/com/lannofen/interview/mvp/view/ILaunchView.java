/*
 * Launch-screen view whose only extra callback moves on to the main screen.
 */
package com.lannofen.interview.mvp.view;

public interface ILaunchView extends IView {
    void toMain();
}
