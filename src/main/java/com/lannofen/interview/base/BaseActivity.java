/*
 * Base activity that inflates the subclass layout from getLayout, binds annotated views and
 * colours the status bar. It also sets up an optional toolbar whose navigation click goes to
 * onBack, and releases the view binding in onDestroy.
 */
package com.lannofen.interview.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaeger.library.StatusBarUtil;
import com.lannofen.interview.R;

public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;

    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);

        StatusBarUtil.setColor(this, getColor(R.color.colorPrimary), 0);

        // Layouts without R.id.toolbar leave this field null and skip all toolbar setup.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // The check uses the simple class name, so only a class named exactly MainActivity
            // skips the up arrow and title.
            if (!this.getClass().getSimpleName().equals("MainActivity")) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowTitleEnabled(true);
            }
            toolbar.setNavigationOnClickListener(view -> {
                // Subclasses that override onBack change what this click does; BaseMvpActivity
                // also clears its presenter there.
                onBack();
            });
        }
    }

    protected void onBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @LayoutRes
    protected abstract int getLayout();

}
