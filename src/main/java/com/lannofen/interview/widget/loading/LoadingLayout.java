/*
 * Overlay that shows one of three state panels (loading, error or empty) over its content. Each
 * show method first removes all three panels through the hide methods, each of which also sets the
 * layout GONE, then inflates its own panel, adds it and makes the layout VISIBLE. Callers dismiss
 * the loading panel with hideLoadingView, and the error panel's refresh row calls the listener set
 * through setListener.
 */
package com.lannofen.interview.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;
import com.lannofen.interview.R;

/**
 * 路径：com.lannofen.interview.widget.loading
 */
public class LoadingLayout extends FrameLayout {
    private View loadingView;
    private ShimmerTextView tv_shimmer;
    /**
     * Animates the loading text; it exists only while the loading panel is shown.
     */
    private Shimmer shimmer;
    private View errorView;
    private LinearLayout ll_refresh;
    /**
     * May be null, in which case refresh clicks do nothing.
     */
    private LoadingRefreshListener listener;
    private View emptyView;

    public LoadingLayout(@NonNull Context context) {
        this(context, null);
    }

    public LoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Opaque background so the overlay hides whatever lies beneath it.
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    private void hideEmptyView() {
        if (emptyView != null) {
            removeView(emptyView);
            emptyView = null;
        }
        // Each hide sets GONE, so every show method must set VISIBLE as its last step.
        setVisibility(GONE);
    }

    private void hideErrorView() {
        if (errorView != null) {
            removeView(errorView);
            errorView = null;
        }
        setVisibility(GONE);
    }

    public void hideLoadingView() {
        if (shimmer != null) {
            // Cancel before dropping the reference so the animation does not keep running on a
            // detached view.
            shimmer.cancel();
            shimmer = null;
        }
        if (loadingView != null) {
            removeView(loadingView);
            loadingView = null;
        }
        setVisibility(GONE);
    }

    public void showEmptyView() {
        hideErrorView();
        hideEmptyView();
        hideLoadingView();
        // Passing false keeps this parent's layout params without attaching; addView below
        // attaches it.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, this, false);
        addView(emptyView);
        setVisibility(VISIBLE);
    }


    public void showErrorView() {
        hideErrorView();
        hideEmptyView();
        hideLoadingView();
        errorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_error, this, false);
        addView(errorView);
        ll_refresh = errorView.findViewById(R.id.ll_refresh);
        // The listener is read at click time, so calling setListener after showErrorView still
        // takes effect.
        ll_refresh.setOnClickListener(v -> {
            if (listener != null) {
                listener.refresh();
            }
        });
        setVisibility(VISIBLE);
    }

    public void showLoadingView() {
        hideErrorView();
        hideEmptyView();
        hideLoadingView();
        loadingView = LayoutInflater.from(getContext()).inflate(R.layout.layout_loading, this, false);
        addView(loadingView);
        tv_shimmer = loadingView.findViewById(R.id.tv_shimmer);
        // hideLoadingView above has just cleared the shimmer, so a new one is built on each call.
        if (shimmer == null) {
            shimmer = new Shimmer();
            shimmer.setRepeatCount(1000);
        }
        shimmer.start(tv_shimmer);
        setVisibility(VISIBLE);
    }

    public void setListener(LoadingRefreshListener listener) {
        this.listener = listener;
    }

    public interface LoadingRefreshListener {
        void refresh();
    }
}
