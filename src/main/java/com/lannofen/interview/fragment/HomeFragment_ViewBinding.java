/*
 * Binds the RecyclerView of a HomeFragment after the base fragment's bindings; unbind clears it
 * before handing off to the base class, and a second unbind throws.
 */
package com.lannofen.interview.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lannofen.interview.R;
import com.lannofen.interview.base.BaseMvpFragment_ViewBinding;

public class HomeFragment_ViewBinding extends BaseMvpFragment_ViewBinding {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    // The base bindings are released last, in the reverse of their set-up order.
    super.unbind();
  }
}
