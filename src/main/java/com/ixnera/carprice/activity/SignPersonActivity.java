/*
 * Shows the single web page at GAME_URL in a WebView titled 车标达人, with JavaScript, DOM storage and
 * file access enabled, and sends every link the page follows back to that same page.
 */
package com.ixnera.carprice.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixnera.carprice.R;
import com.ixnera.carprice.Tools.TitleBarLayout;
import com.githang.statusbar.StatusBarCompat;
import com.umeng.analytics.MobclickAgent;

public class SignPersonActivity extends AppCompatActivity {

    /**
     * The one page this screen loads, both at start and for every intercepted navigation.
     */
    private static final String GAME_URL = "https://mobi.mconnect.cn/bmw/index.html";

    private TitleBarLayout titleBarLayout;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_person_layout);
        StatusBarCompat.setStatusBarColor(this, Color.rgb(52, 138, 255), true);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        titleBarLayout = findViewById(R.id.titlebar);
        titleBarLayout.getTextView().setText("车标达人");
        webView = findViewById(R.id.content_webview);
        // JavaScript is enabled so the page's scripts run.
        webView.getSettings().setJavaScriptEnabled(true);
        //开启DOM storage API功能
        webView.getSettings().setDomStorageEnabled(true);
        // Lets the WebView load file URLs.
        webView.getSettings().setAllowFileAccess(true);
        webView.setWebViewClient(new WebViewClient() {
            // Returning true after reloading GAME_URL keeps the WebView on that page instead of
            // the requested one. This overload is only called on API 24 and later.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(GAME_URL);
                return true;
            }
        });
        webView.loadUrl(GAME_URL);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
