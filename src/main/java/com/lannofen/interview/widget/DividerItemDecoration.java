/*
 * Item decoration that leaves a fixed gap under every RecyclerView child and paints it with a
 * solid color. The Builder collects the gap height and color and is the only way to construct it.
 * getItemOffsets reserves the space and onDrawOver fills it, so both rely on the same
 * mHorizonSpan.
 */
package com.lannofen.interview.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lannofen.interview.app.App;
import com.lannofen.interview.util.DeviceUtil;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private int mHorizonSpan;
    private Drawable mDivider;

    private DividerItemDecoration(int horizonSpan, int color) {
        mHorizonSpan = horizonSpan;
        mDivider = new ColorDrawable(color);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so dividers exist for laid-out items; onDrawOver
        // paints them after the children render.
        int count = parent.getChildCount();

        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider is inset 15dp from each side of the child's margin box; at density 2
            // that is 30 pixels per side.
            int left = child.getLeft() - params.leftMargin + DeviceUtil.dip2px(App.getContext(), 15.0F);
            int right = child.getRight() + params.rightMargin - DeviceUtil.dip2px(App.getContext(), 15.0F);
            // Sits directly in the reserved gap: a child bottom of 500 with no margin and a span
            // of 2 gives a strip from 500 to 502.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mHorizonSpan;
            mDivider.setBounds(left, top, right, bottom);

            mDivider.draw(c);
        }

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        outRect.set(0, 0, 0, mHorizonSpan);
    }

    public static class Builder {
        private Context mContext;
        private Resources mResources;
        private int mHorizonSpan;
        private int mColor;

        public Builder(Context context) {
            mContext = context;
            mResources = context.getResources();
            // Defaults yield a zero-height white divider, so nothing shows until a span is set.
            mHorizonSpan = 0;
            mColor = Color.WHITE;
        }

        public Builder setColor(int color) {
            mColor = color;
            return this;
        }

        public Builder setColorResource(int id) {
            setColor(ContextCompat.getColor(mContext, id));
            return this;
        }

        /**
         * An int argument picks this resource-id overload; to pass raw pixels, call the float
         * version, e.g. 2f rather than 2.
         */
        public Builder setHorizontalSpan(int id) {
            mHorizonSpan = mResources.getDimensionPixelSize(id);
            return this;
        }

        public Builder setHorizontalSpan(float pix) {
            // With COMPLEX_UNIT_PX the value comes back unchanged, so this only truncates: 2.7f
            // becomes 2 pixels.
            mHorizonSpan = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, pix, mResources.getDisplayMetrics());
            return this;
        }

        public DividerItemDecoration build() {
            return new DividerItemDecoration(mHorizonSpan, mColor);
        }
    }

}
