/*
 * Base for fragments: onCreateView inflates the subclass's getLayout and binds its ButterKnife
 * fields to that view, and onDestroyView releases the bindings, so view fields are valid only
 * between the two.
 */
package com.lannofen.interview.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment: it inflates the layout and binds its views.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onCreateView, so this relies on that call having happened.
        unbinder.unbind();
    }

    @LayoutRes
    protected abstract int getLayout();
}
