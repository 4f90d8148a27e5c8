/*
 * Shows a modal message dialog with a single confirm button. The constructor stores the context,
 * text and optional listener. onCreate inflates the layout, binds the views, fills in the text and
 * sizes the window. A tap on the button notifies the listener and then closes the dialog, and
 * touching outside never closes it.
 */
package com.lannofen.interview.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannofen.interview.R;
import com.lannofen.interview.util.DeviceUtil;

/**
 * describe：常用弹窗
 */

public class CommonDialog extends AlertDialog {

    private Context context;

    private String content;
    @BindView(R.id.content)
    TextView contentTxt;
    private OnCloseListener listener;

    public CommonDialog(Context context, String content, OnCloseListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.content = content;
        this.listener = listener;
    }

    public interface OnCloseListener {
        void onClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        // Binding must come after setContentView, because the text view and button are looked up
        // in the window's decor view.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);

        contentTxt.setText(content);

        // 设置dialog大小
        Point point = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getSize(point);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is the display width less DeviceUtil.dip2px(context, 30); if that returns 90
        // on a 1080-pixel-wide display, the dialog is 990 pixels wide.
        lp.width = point.x - DeviceUtil.dip2px(context, 30);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    @OnClick(R.id.btn_ok)
    public void onClick() {
        // The listener may be null, as MineFragment passes, and the dialog is dismissed either
        // way.
        if (listener != null) {
            listener.onClick();
        }
        dismiss();
    }
}
