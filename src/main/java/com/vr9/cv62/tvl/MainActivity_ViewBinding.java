/*
 * Binds a MainActivity's views. It puts the update icon, the five tab radio buttons and the tag
 * view into the activity's fields, and it makes each of the five tab containers pass its clicks to
 * onViewClicked. unbind reverses this by nulling the fields and detaching the tab listeners, and
 * it may be called only once, after the constructor.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * Holds the tab containers in the order of tabIds, with home first, so that unbind can detach
   * every listener set here.
   */
  public View[] viewMainTabs;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
    target.rbt_main_home = Utils.findRequiredViewAsType(source, R.id.rbt_main_home, "field 'rbt_main_home'", RadioButton.class);
    target.rbt_main_battery = Utils.findRequiredViewAsType(source, R.id.rbt_main_battery, "field 'rbt_main_battery'", RadioButton.class);
    target.rbt_main_test = Utils.findRequiredViewAsType(source, R.id.rbt_main_test, "field 'rbt_main_test'", RadioButton.class);
    target.rbt_main_general = Utils.findRequiredViewAsType(source, R.id.rbt_main_general, "field 'rbt_main_general'", RadioButton.class);
    target.rbt_main_setting = Utils.findRequiredViewAsType(source, R.id.rbt_main_setting, "field 'rbt_main_setting'", RadioButton.class);
    target.viewTag = Utils.findRequiredView(source, R.id.viewTag, "field 'viewTag'");
    // The order is home, battery, test, general, setting, and it fixes each container's index in
    // viewMainTabs. An id that is missing from the layout makes binding fail, and the error
    // carries the given description.
    int[] tabIds = {R.id.rl_main_home, R.id.rl_main_battery, R.id.rl_main_test, R.id.rl_main_general, R.id.rl_main_setting};
    viewMainTabs = new View[tabIds.length];
    for (int i = 0; i < tabIds.length; i++) {
      View view = Utils.findRequiredView(source, tabIds[i], "method 'onViewClicked'");
      viewMainTabs[i] = view;
      // All five tabs share one handler, and onViewClicked receives the clicked container as its
      // argument.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Unbinding is allowed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_new_update = null;
    target.rbt_main_home = null;
    target.rbt_main_battery = null;
    target.rbt_main_test = null;
    target.rbt_main_general = null;
    target.rbt_main_setting = null;
    target.viewTag = null;

    // Walks the same array the constructor filled, so all five containers lose their listener.
    for (View view : viewMainTabs) {
      view.setOnClickListener(null);
    }
    viewMainTabs = null;
  }
}
