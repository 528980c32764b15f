/*
 * Shows one web page in a WebView: on creation it loads the address last stored under the
 * preference key myUrl, or an empty address if none was stored.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.webkit.WebView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * 网页界面: loads the address stored under "myUrl".
 */
public class UrlActivity extends BaseActivity {
    @Override
    public int getLayout() {
        return R.layout.activity_url;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl(PreferenceUtil.getString("myUrl", ""));
    }
}
