/*
 * Connects a CommonDialog to its views: it finds the text view and confirm button in the dialog's
 * decor view and routes button clicks to the dialog's onClick through ButterKnife's debouncing
 * listener; unbind detaches that listener and clears the references.
 */
package com.lannofen.interview.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannofen.interview.R;

public class CommonDialog_ViewBinding implements Unbinder {
  private CommonDialog target;

  private View btnOk;

  public CommonDialog_ViewBinding(final CommonDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonDialog_ViewBinding(final CommonDialog target, View source) {
    this.target = target;

    View view;
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTxt'", TextView.class);
    // Required lookups throw if the id is absent from the inflated layout, so a renamed view fails
    // at bind time.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    btnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CommonDialog target = this.target;
    // A second unbind throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTxt = null;

    btnOk.setOnClickListener(null);
    btnOk = null;
  }
}
