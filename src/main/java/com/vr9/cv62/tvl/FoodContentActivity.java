/*
 * Screen with no setup of its own that closes from its back icon, ignoring taps the base class
 * counts as too fast.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * 食物内容界面
 */
public class FoodContentActivity extends BaseActivity {
    @Override
    public int getLayout() {
        return R.layout.activity_food_content;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @OnClick(R.id.iv_food_content_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_food_content_back) {
            // When BaseActivity.isFastClick reports a rapid repeat tap, the method returns early
            // and the screen stays open.
            if(BaseActivity.isFastClick()){
                return;
            }
            finish();
        }
    }
}
