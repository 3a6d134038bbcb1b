package yt.kpool.activity.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import yt.kpool.R;
import yt.kpool.util.TitleControl;

/**
 * Shows a web page (mining tutorial, block explorer) under the title bar.
 */
public class ProfitWebAc extends AppCompatActivity {

    private WebView webview;

    /**
     * ctx may be a plain Context (an adapter's), so a new task is asked for when it is not an
     * Activity.
     */
    public static void start(Context ctx, String url, String title) {
        Intent intent = new Intent(ctx, ProfitWebAc.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profitweb);
        TitleControl t = new TitleControl(this);
        t.setTitle(getIntent().getStringExtra("title"));
        webview = findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page instead of an outside browser.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
