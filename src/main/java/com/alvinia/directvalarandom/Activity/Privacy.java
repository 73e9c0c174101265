/*
 * Terms screen that shows a bundled HTML page in a WebView and lets the user continue only after
 * both checkboxes are ticked. Accepting stores a flag in the "PREFERENCE" file, starts a fresh
 * MainActivity and clears the earlier activities of the task.
 */
package com.alvinia.directvalarandom.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alvinia.directvalarandom.R;

public class Privacy extends AppCompatActivity {
    public Button acceptButton;
    public CheckBox firstCheck, secondCheck;
    public WebView termsWebView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy);
        this.termsWebView = findViewById(R.id.termsweb);
        this.firstCheck = findViewById(R.id.first_check);
        this.secondCheck = findViewById(R.id.second_check);
        this.acceptButton = findViewById(R.id.accept_button);
        // The page comes from the APK's assets folder, so it loads without a network connection.
        this.termsWebView.loadUrl("file:///android_asset/ppandtu.html");
        this.termsWebView.getSettings().setJavaScriptEnabled(true);
        this.termsWebView.getSettings().setSaveFormData(true);
        this.termsWebView.getSettings().setBuiltInZoomControls(false);
        this.termsWebView.setWebViewClient(new TermsWebViewClient());
        this.acceptButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Both boxes must be checked; otherwise a short toast is shown and nothing is
                // saved or started.
                if (!firstCheck.isChecked() || !secondCheck.isChecked()) {
                    Toast.makeText(getApplicationContext(), "Check above options to continue", Toast.LENGTH_SHORT).show();
                    return;
                }
                // apply writes in the background, so the flag may reach disk after MainActivity
                // has started.
                getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("isFirstRun", false).apply();
                startActivity(new Intent(Privacy.this, MainActivity.class));
                // finishAffinity after startActivity removes this screen and those under it, so
                // back from the new MainActivity does not return here.
                finishAffinity();
            }
        });
    }

    public class TermsWebViewClient extends WebViewClient {
        /**
         * Loading the URL itself and returning true keeps every followed link inside this WebView
         * instead of handing it to another app.
         */
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }

        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
        }

        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }

        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
        }
    }
}
