/*
 * Wires FoodContentActivity's back icon to its onViewClicked handler when constructed, and undoes
 * that wiring in unbind. The constructor must run on the UI thread, and unbind may be called only
 * once.
 */
package com.vr9.cv62.tvl;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FoodContentActivity_ViewBinding implements Unbinder {
  public FoodContentActivity target;

  public View viewFoodContentBack;

  @UiThread
  public FoodContentActivity_ViewBinding(final FoodContentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView looks the id up in source; the string names the binding target for the
    // library's error message.
    view = Utils.findRequiredView(source, R.id.iv_food_content_back, "method 'onViewClicked'");
    viewFoodContentBack = view;
    // The debouncing listener forwards the tapped view to onViewClicked, which then checks the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops the anonymous listener's hold on the activity.
    viewFoodContentBack.setOnClickListener(null);
    viewFoodContentBack = null;
  }
}
