/*
 * Base for presenters that holds the view, one CoreModel and one CompositeDisposable.
 */
package com.lannofen.interview.mvp.presenter;

import com.lannofen.interview.mvp.model.CoreModel;
import com.lannofen.interview.mvp.view.IView;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter<V extends IView> {

    protected V view;

    protected CompositeDisposable disposables;

    protected CoreModel coreModel;

    /**
     * setVM must run before any request method, because it creates the model and the disposable
     * container those methods use.
     */
    public void setVM(V view) {
        this.view = view;
        coreModel = new CoreModel();
        disposables = new CompositeDisposable();
    }

    public void clear() {
        // clear() disposes pending subscriptions but leaves the container usable, so later
        // requests can still be added.
        disposables.clear();
    }
}
