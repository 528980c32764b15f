/*
 * Food start screen whose single button opens FoodContentActivity and whose back icon closes it.
 * Both taps are ignored when the base class reports a fast repeat click, and the button gets the
 * base class's scale touch effect once views are bound.
 */
package com.vr9.cv62.tvl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * 食物首页
 */
public class FoodHomeActivity extends BaseActivity {
    @Override
    public int getLayout() {
        return R.layout.activity_food_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // btn_food_home is injected by the binding before initView runs, so it is not null here.
        addScaleTouch(btn_food_home);

    }

    /**
     * Bound by FoodHomeActivity_ViewBinding, which also sets it back to null in unbind.
     */
    @BindView(R.id.btn_food_home)
    public Button btn_food_home;
    @OnClick({R.id.iv_food_home_back,R.id.btn_food_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_food_home_back:
                // Same fast-click guard in both cases, so a double tap can neither close the
                // screen twice nor open two content screens.
                if(BaseActivity.isFastClick()){
                    return;
                }
                finish();
                break;
            case R.id.btn_food_home:
                if(BaseActivity.isFastClick()){
                    return;
                }
                // Starts the content screen on top of this one without finishing this one, so back
                // on the content screen returns here.
                startActivity(new Intent(this, FoodContentActivity.class));
                break;
        }
    }
}
