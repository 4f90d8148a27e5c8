/*
 * Adds the loadingLayout lookup for BaseMvpActivity on top of BaseActivity_ViewBinding, which
 * binds the toolbar from the same source view.
 */
package com.lannofen.interview.base;

import android.view.View;

import butterknife.internal.Utils;

import com.lannofen.interview.R;
import com.lannofen.interview.widget.loading.LoadingLayout;

public class BaseMvpActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BaseMvpActivity target;

    public BaseMvpActivity_ViewBinding(BaseMvpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseMvpActivity_ViewBinding(BaseMvpActivity target, View source) {
        super(target, source);
        // Kept in its own field because the parent's target is private; both fields are cleared on
        // unbind.
        this.target = target;
        target.loadingLayout = Utils.findOptionalViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        BaseMvpActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.loadingLayout = null;
            // This class's field is cleared first, then the parent clears the toolbar. A repeated
            // unbind throws before reaching the parent.
            super.unbind();
        }
    }
}
