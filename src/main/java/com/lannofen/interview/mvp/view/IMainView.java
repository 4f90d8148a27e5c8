/*
 * Main-screen view contract adding nothing beyond the shared IView callbacks.
 */
package com.lannofen.interview.mvp.view;

public interface IMainView extends IView {
}
