package com.lannofen.interview.widget.loading;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.lannofen.interview.R;

/**
 * The row at a list's end while more pages load: loading, failed (a tap retries) or the end.
 */
public class LoadingMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.layout_loading_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
