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

/**
 * Terms screen. It lets the user continue only after both boxes are checked.
 */
public class Privacy extends AppCompatActivity {
    public Button acceptButton;
    public CheckBox firstCheck, secondCheck;
    public WebView termsWebView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy);
        this.termsWebView = (WebView) findViewById(R.id.termsweb);
        this.firstCheck = (CheckBox) findViewById(R.id.first_check);
        this.secondCheck = (CheckBox) findViewById(R.id.second_check);
        this.acceptButton = (Button) findViewById(R.id.accept_button);
        // The page comes from the app's bundled assets, not from the network.
        this.termsWebView.loadUrl("file:///android_asset/ppandtu.html");
        this.termsWebView.getSettings().setJavaScriptEnabled(true);
        this.termsWebView.getSettings().setSaveFormData(true);
        this.termsWebView.getSettings().setBuiltInZoomControls(false);
        this.termsWebView.setWebViewClient(new TermsWebViewClient());
        this.acceptButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Both boxes must be checked; otherwise the user only sees a short toast.
                if (!Privacy.this.firstCheck.isChecked() || !Privacy.this.secondCheck.isChecked()) {
                    Toast.makeText(Privacy.this.getApplicationContext(), "Check above options to continue", 0).show();
                    return;
                }
                // Stored in the private "PREFERENCE" file, separate from the files MainActivity
                // uses.
                Privacy.this.getSharedPreferences("PREFERENCE", 0).edit().putBoolean("isFirstRun", false).apply();
                Privacy.this.startActivity(new Intent(Privacy.this, MainActivity.class));
                // Clears this task after starting MainActivity, so Back cannot return to the terms
                // screen.
                Privacy.this.finishAffinity();
            }
        });
    }

    public class TermsWebViewClient extends WebViewClient {
        /**
         * Returning true after loading the URL here keeps every link inside this WebView instead
         * of handing it to another app.
         */
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            webView.loadUrl(str);
            return true;
        }

        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
        }

        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
        }

        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }
    }
}
