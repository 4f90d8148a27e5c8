/*
 * Binds only the loadingLayout field of a BaseMvpFragment from a given source view, and clears it
 * on unbind.
 */
package com.lannofen.interview.base;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannofen.interview.R;
import com.lannofen.interview.widget.loading.LoadingLayout;

public class BaseMvpFragment_ViewBinding implements Unbinder {
    private BaseMvpFragment target;

    /**
     * The caller must pass the fragment's root view, because no constructor here looks one up.
     */
    @UiThread
    public BaseMvpFragment_ViewBinding(BaseMvpFragment target, View source) {
        this.target = target;

        target.loadingLayout = Utils.findOptionalViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        BaseMvpFragment target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.loadingLayout = null;
        }
    }
}
