/*
 * Adds a single resetLogin callback to the shared IView contract for this screen.
 */
package com.lannofen.interview.mvp.view;

public interface IMineView extends IView {
    void resetLogin();
}
