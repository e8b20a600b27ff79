/*
 * Shows a web page under the app's own title bar. It colours the status bar and hides the support
 * action bar so only TitleBarLayout is seen, then fills that bar's title and the WebView from the
 * starting intent's extras.
 */
package com.ixnera.carprice;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.ixnera.carprice.Tools.TitleBarLayout;
import com.githang.statusbar.StatusBarCompat;

/**
 * Shows the extra "title" in the title bar and loads the extra "contenturl".
 */
public class NewsDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_detail_layout);
        StatusBarCompat.setStatusBarColor(this, Color.rgb(52, 138, 255), true);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        TitleBarLayout titleBarLayout = findViewById(R.id.titlebar);
        // Extras come from whatever intent started this screen, so NewsDetailCustomBackActivity
        // reads them the same way.
        titleBarLayout.getTextView().setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.content_webview);
        webView.loadUrl(getIntent().getStringExtra("contenturl"));
    }
}
