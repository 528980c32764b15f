/*
 * Binds FoodHomeActivity's button into its field and routes the button and back icon taps to
 * onViewClicked, then reverses all of it in unbind. Each bound view is kept in a field so unbind
 * can clear its listener. Construct on the UI thread and unbind only once.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FoodHomeActivity_ViewBinding implements Unbinder {
  public FoodHomeActivity target;

  public View viewFoodHomeButton;

  public View viewFoodHomeBack;

  @UiThread
  public FoodHomeActivity_ViewBinding(final FoodHomeActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field injection and the click listener, which is why the message
    // names both.
    view = Utils.findRequiredView(source, R.id.btn_food_home, "field 'btn_food_home' and method 'onViewClicked'");
    // castView checks that the view really is a Button before it is stored in the activity's
    // field.
    target.btn_food_home = Utils.castView(view, R.id.btn_food_home, "field 'btn_food_home'", Button.class);
    viewFoodHomeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon has no field in the activity, so it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_food_home_back, "method 'onViewClicked'");
    viewFoodHomeBack = view;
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
    // The local copy keeps the activity reachable so its field can still be cleared after
    // this.target is nulled.
    FoodHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the injected field so the activity keeps no view from the unbound layout.
    target.btn_food_home = null;

    viewFoodHomeButton.setOnClickListener(null);
    viewFoodHomeButton = null;
    viewFoodHomeBack.setOnClickListener(null);
    viewFoodHomeBack = null;
  }
}
