package com.lannofen.interview.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the lines of a grid: mHorizonSpan pixels below each row and mVerticalSpan pixels between
 * two columns; the last row gets its line only when mShowLastLine is set.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int mHorizonSpan;
    private int mVerticalSpan;
    private boolean mShowLastLine;
    private Drawable mDivider;

    /**
     * Private: instances come only from Builder.
     */
    private GridItemDecoration(int horizonSpan, int verticalSpan, int color, boolean showLastLine) {
        mHorizonSpan = horizonSpan;
        mVerticalSpan = verticalSpan;
        mShowLastLine = showLastLine;
        mDivider = new ColorDrawable(color);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // The line below the item reaches across the column gap, so the crossings are filled.
            mDivider.setBounds(left, bottom, right + offsets.right, bottom + offsets.bottom);
            mDivider.draw(c);
            mDivider.setBounds(right, top, right + offsets.right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        boolean lastColumn = position % spanCount == spanCount - 1;
        boolean lastRow = position / spanCount == (state.getItemCount() - 1) / spanCount;
        outRect.set(0, 0, lastColumn ? 0 : mVerticalSpan, lastRow && !mShowLastLine ? 0 : mHorizonSpan);
    }

    public static class Builder {
        private Context mContext;
        private Resources mResources;
        private int mHorizonSpan;
        private int mVerticalSpan;
        private int mColor;
        private boolean mShowLastLine;

        /**
         * Defaults are zero spans, so no visible line, white, and no line under the last row.
         */
        public Builder(Context context) {
            mContext = context;
            mResources = context.getResources();
            mColor = Color.WHITE;
        }

        public Builder setColorResource(int id) {
            mColor = ContextCompat.getColor(mContext, id);
            return this;
        }

        /**
         * Takes a dimension resource id: the height of the line below a row.
         */
        public Builder setHorizontalSpan(int id) {
            mHorizonSpan = mResources.getDimensionPixelSize(id);
            return this;
        }

        /**
         * Takes a dimension resource id: the width of the line between two columns.
         */
        public Builder setVerticalSpan(int id) {
            mVerticalSpan = mResources.getDimensionPixelSize(id);
            return this;
        }

        public Builder setShowLastLine(boolean show) {
            mShowLastLine = show;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(mHorizonSpan, mVerticalSpan, mColor, mShowLastLine);
        }
    }
}
