/*
 * Shows the privacy policy in a JavaScript-enabled WebView with an agree button, and first copies
 * stored keys into the static VipStatus fields. If the stored "agree" flag is already true, it
 * starts SplashActivity and finishes, so once that flag is set this screen passes straight
 * through.
 */
package com.elderen.movieshdd.activity;

import a.b.j.a.l;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import app.ads.EmptyCallback;
import app.ads.VipStatus;
import app.detail.PrivacyAgreeListener;

import b.c.a.a.a.c_2;

import com.elderen.movieshdd.R;

public class PricacypolicyActivity extends l {
	   public WebView webView;
       public Button agreeButton; 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pricacypolicy);
		webView = (WebView)findViewById(R.id.webview);
		agreeButton = (Button)findViewById(R.id.btnAgree);
        agreeButton.setOnClickListener(new PrivacyAgreeListener(this));
        Context context = getApplicationContext();
         // The VipStatus fields are static, so other code reading VipStatus sees the values set
         // here.
         VipStatus.productId = context.getSharedPreferences("xxx", Context.MODE_PRIVATE)
                 .getString("sub_key", "");
         VipStatus.productKey = context.getSharedPreferences("xxx", Context.MODE_PRIVATE)
                 .getString("key_chanel", "");
                   context
                     .getSharedPreferences("xxx", android.content.Context.MODE_PRIVATE)
                     .getString("key_chanel", "");

         // When c_2.a returns false this only shows a warning toast, and setup carries on.
         if (!c_2.a(context)) {
             Toast.makeText(context,
                     "In-app billing service is unavailable, please upgrade Android Market/Play to version >= 3.9.16",
                     (int)0).show();
         }

         // A c_2 instance is created and c is called only when the stored "key_chanel" value is
         // longer than one character; otherwise licenseChecker keeps whatever value it had.
         if (VipStatus.productKey.length() > 1) {
             VipStatus.licenseChecker = new c_2(context,
                     VipStatus.productKey, null, new EmptyCallback());
             VipStatus.licenseChecker.c();
         }
         /*load webview*/
         webView.getSettings().setJavaScriptEnabled(true);
         webView.loadUrl("https://media-host.example/privacy-policy.php");
         Boolean isAgree = getApplicationContext()
         .getSharedPreferences("xxx", android.content.Context.MODE_PRIVATE)
         .getBoolean("agree", false);
         // Checked after the page load has started, so the WebView request goes out even when the
         // activity finishes right away.
         if (isAgree) {
             Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
             startActivity(intent);
             finish();
         }
         
	}

}
