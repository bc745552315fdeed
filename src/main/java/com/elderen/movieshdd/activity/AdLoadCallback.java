/*
 * Holds the AdClickListener that created it and an application Context as the AdDialogs.AdCallback
 * handed to AdLoadClickListener. It declares no methods of its own.
 */
package com.elderen.movieshdd.activity;

import android.content.Context;

import app.ui.dialog.AdDialogs;

public class AdLoadCallback implements AdDialogs.AdCallback {
    public final Context context;
    public final AdClickListener owner;

    public AdLoadCallback(AdClickListener clickListener, Context context) {
        this.owner = clickListener;
        this.context = context;
    }

}
