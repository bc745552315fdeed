/*
 * Shows a full-screen promotion for another app, built entirely from the launching Intent's
 * extras: a title, a description, banner and icon image URLs, and a package name. Both images are
 * loaded through c_2 into the two ImageViews. The close button is handed to AdCloseListener, and
 * the install button opens the store listing for the package.
 */
package com.elderen.movieshdd.activity;

import a.b.j.a.l;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.detail.AdCloseListener;

import b.d.a.c_2;

import com.elderen.movieshdd.R;

public class AdActivity extends l {
    public ImageView bannerView;
    public ImageView logoView;
    public TextView titleView;
    public TextView descriptionView;
    public ImageView closeButton;
    public Button installButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        bannerView = findViewById(R.id.imgBanner);
        logoView = findViewById(R.id.imgLogo);
        titleView = findViewById(R.id.tvTitle);
        descriptionView = findViewById(R.id.tvDescription);
        closeButton = findViewById(R.id.btnClose);
        installButton = findViewById(R.id.btnInstall);
        // The listener gets this activity, so closing works the same however the screen was
        // reached.
        closeButton.setOnClickListener(new AdCloseListener(AdActivity.this));
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String banner = intent.getStringExtra("banner");
        String description = intent.getStringExtra("description");
        String logo = intent.getStringExtra("icon");
        // Declared final so the click listener below can capture it. If the extra is missing, Java
        // string concatenation turns it into "null" in both store URLs.
        final String packageName = intent.getStringExtra("package");
        // The "icon" extra fills the logo view and the "banner" extra fills the banner view.
        c_2.c(getApplicationContext()).a(logo).a(logoView);
        c_2.c(getApplicationContext()).a(banner).a(bannerView);
        titleView.setText(title);
        descriptionView.setText(description);
        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The market: scheme is tried first. On a device with no activity for it,
                // ActivityNotFoundException sends the same id to the web listing instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        });
    }
}
