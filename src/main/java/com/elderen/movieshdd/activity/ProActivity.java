/*
 * Runs the upgrade screen: an upgrade button, a cancel button, and a c_2 instance built from
 * stored keys whose b(subKey) result becomes the stored "vip" flag. The check runs in
 * onActivityResult, in onResume and in each of the four c_2.c_3 callbacks. When it passes, "vip"
 * is written true and the activity finishes; when it fails, "vip" is written false and the screen
 * stays. subKey and channelKey are static and are reread from preferences in both onCreate and
 * onResume. ListfilmActivity reads the same "vip" flag to pick its page size.
 */
package com.elderen.movieshdd.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import b.c.a.a.a.c_2;
import b.c.a.a.a.h;
import app.detail.ProSubscribeListener;
import app.detail.CloseClickListener;

import com.elderen.movieshdd.R;

public class ProActivity extends Activity implements c_2.c_3 {
	public Button upgradeButton, cancelButton;
	/**
	 * Static, so every ProActivity instance shares the last value read; it comes from "sub_key"
	 * and is passed to billingHelper.b in every check.
	 */
	public static String subKey = "";

	/**
	 * Read from "key_chanel"; if it is one character or shorter, onCreate never creates
	 * billingHelper.
	 */
	public static String channelKey = "";
   public c_2 billingHelper;

@Override
public void onActivityResult(int requestCode,
                             int resultCode, Intent data) {
    // If billingHelper.a handles the result, nothing else happens here; otherwise the result goes
    // to the superclass and the vip check runs.
    if (!this.billingHelper.a(requestCode,
            resultCode, data)) {
        super.onActivityResult(requestCode,
                resultCode, data);
        if (billingHelper
                .b(ProActivity.subKey)) {
            // commit writes synchronously, so the flag is stored before finish is called.
            getApplicationContext()
                    .getSharedPreferences("xxx",
                            Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("vip", true)
                    .commit();
            finish();
        } else {
            getApplicationContext()
                    .getSharedPreferences("xxx",
                            Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("vip", false)
                    .commit();
        }
    }
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pro);
    upgradeButton = (Button) findViewById(R.id.btnUpgrade);
    upgradeButton
            .setOnClickListener(
                    new ProSubscribeListener(this));
    cancelButton = (Button) findViewById(R.id.btnCancel);
    cancelButton.setOnClickListener(
            new CloseClickListener(this));

    ProActivity.subKey = getApplicationContext()
            .getSharedPreferences("xxx",
                    Context.MODE_PRIVATE)
            .getString("sub_key", "");
    ProActivity.channelKey = getApplicationContext()
            .getSharedPreferences("xxx",
                    Context.MODE_PRIVATE)
            .getString("key_chanel", "");
              getApplicationContext()
                .getSharedPreferences("xxx",
                        Context.MODE_PRIVATE)
                .getString("key_chanel", "");

    if (!c_2.a(
            getApplicationContext())) {
        Toast.makeText(getApplicationContext(),
                "",
                Toast.LENGTH_SHORT).show();
    }

    if (ProActivity.channelKey.length() > 1) {
        this.billingHelper = new c_2(
                getApplicationContext(),
                ProActivity.channelKey,
                null, new c_2.c_3() {

                    @Override
                    public void a(
                            int errorCode,
                            Throwable error) {

                    }

                    @Override
                    public void a() {

                    }

                    @Override
                    public void b() {

                    }

                    @Override
                    public void a(
                            String productId,
                            h details) {

                    }
                });
        // c is called right after construction, on the same instance that onResume and the
        // callbacks query.
        this.billingHelper.c();
    }
}

@Override
public void onResume() {
    super.onResume();
    ProActivity.subKey = getApplicationContext()
            .getSharedPreferences("xxx",
                    Context.MODE_PRIVATE)
            .getString("sub_key", "");
    ProActivity.channelKey = getApplicationContext()
            .getSharedPreferences("xxx",
                    Context.MODE_PRIVATE)
            .getString("key_chanel", "");
              getApplicationContext()
                .getSharedPreferences("xxx",
                        Context.MODE_PRIVATE)
                .getString("key_chanel", "");
    try {
        // The vip check runs only when billingHelper.f returns true; any exception thrown while
        // checking is caught and ignored, which leaves the stored flag unchanged.
        if (this.billingHelper
                .f()) {
            if (billingHelper
                    .b(ProActivity.subKey)) {
                getApplicationContext()
                        .getSharedPreferences(
                                "xxx",
                                Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("vip", true)
                        .commit();
                finish();
            } else {
                getApplicationContext()
                        .getSharedPreferences(
                                "xxx",
                                Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean(
                                "vip",
                                false)
                        .commit();
            }
        }
    } catch (Exception e) {
    }
}

/**
 * Each of the four c_2.c_3 callbacks repeats the same b(subKey) check and writes the matching
 * "vip" value, ignoring its arguments.
 */
@Override
public void a(String productId,
                              h details) {
    if (billingHelper.b(subKey)) {
        getApplicationContext()
                .getSharedPreferences("xxx",
                        Context.MODE_PRIVATE)
                .edit()
                .putBoolean("vip", true)
                .commit();
        finish();
    } else {
        getApplicationContext()
                .getSharedPreferences("xxx",
                        Context.MODE_PRIVATE)
                .edit()
                .putBoolean("vip", false)
                .commit();
    }
}

/**
 * Same check as above; errorCode and error are not read.
 */
@Override
public void a(int errorCode,
                            Throwable error) {
    if (billingHelper.b(subKey)) {
        getApplicationContext()
                .getSharedPreferences("xxx",
                        Context.MODE_PRIVATE)
                .edit()
                .putBoolean("vip", true)
                .commit();
        finish();
    } else {
        getApplicationContext()
                .getSharedPreferences("xxx",
                        Context.MODE_PRIVATE)
                .edit()
                .putBoolean("vip", false)
                .commit();
    }
}

/**
 * Same vip check and write as the other callbacks.
 */
@Override
public void b() {
    if (billingHelper.b(subKey)) {
        getApplicationContext()
                .getSharedPreferences("xxx",
                        Context.MODE_PRIVATE)
                .edit()
                .putBoolean("vip", true)
                .commit();
        finish();
    } else {
        getApplicationContext()
                .getSharedPreferences("xxx",
                        Context.MODE_PRIVATE)
                .edit()
                .putBoolean("vip", false)
                .commit();
    }
}

/**
 * Same vip check and write as the other callbacks.
 */
@Override
public void a() {
    if (billingHelper.b(subKey)) {
        getApplicationContext()
                .getSharedPreferences("xxx",
                        Context.MODE_PRIVATE)
                .edit()
                .putBoolean("vip", true)
                .commit();
        finish();
    } else {
        getApplicationContext()
                .getSharedPreferences("xxx",
                        Context.MODE_PRIVATE)
                .edit()
                .putBoolean("vip", false)
                .commit();
    }
}
}
