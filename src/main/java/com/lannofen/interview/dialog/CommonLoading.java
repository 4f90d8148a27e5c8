/*
 * Shows an indeterminate progress dialog with its own style and layout; neither the back key nor
 * an outside touch can dismiss it, so the code that shows it must also dismiss it.
 */
package com.lannofen.interview.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.lannofen.interview.R;

/**
 * describe：加载圈
 */

public class CommonLoading extends ProgressDialog {

    public CommonLoading(Context context) {
        super(context, R.style.dialog_loading);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        ButterKnife.bind(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setIndeterminate(true);
    }
}
