/*
 * Decides, when something is clicked in DetailActivity, whether playback starts at once or a
 * two-button dialog appears first. The check reads "vip" and "ads" from the "xxx" preferences
 * along with the ads string resource. The dialog's confirm button gets an AdLoadClickListener that
 * holds an AdLoadCallback, and its cancel button gets a DialogCancelClickListener, with both
 * sharing one AdDialogs instance.
 */
package com.elderen.movieshdd.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import app.ui.dialog.AdDialogs;
import app.ui.dialog.AdLoadClickListener;
import app.ui.dialog.DialogCancelClickListener;

import com.elderen.movieshdd.R;

public class AdClickListener implements View.OnClickListener {
    public final DetailActivity activity;

    public AdClickListener(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public void onClick(View view) {
        final Context context = activity.getApplicationContext();
        // A missing flag reads as false.
        Boolean isVip = (Boolean) context.getSharedPreferences("xxx", Context.MODE_PRIVATE).getBoolean("vip", Boolean.valueOf(false));
        // Any one of three conditions skips the dialog: the user is VIP, the ads resource is not
        // "1", or the stored "ads" value is not "1". The stored value defaults to "1" when it is
        // absent.
        if (isVip || !context.getResources().getString(R.string.ads).equals("1")
                || !context.getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("ads", "1").equals("1")) {
            DetailActivity.handlePlayClick(this.activity);
            return;
        }
        // A new AdDialogs is created per click and shared by both buttons' listeners.
        final AdDialogs adDialogs = new AdDialogs();
        AdLoadCallback loadCallback = new AdLoadCallback(this, context);
        Dialog dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because the dialog cannot be cancelled, back and outside taps are ignored, and only the
        // two buttons react.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.what_dialog);
        Button confirmButton = (Button) dialog.findViewById(R.id.btn_dialog);
        Button cancelButton = (Button) dialog.findViewById(R.id.btnCancle);
        confirmButton.setOnClickListener(new AdLoadClickListener(adDialogs, loadCallback, dialog));
        cancelButton.setOnClickListener(new DialogCancelClickListener(adDialogs, dialog));
        dialog.show();
    }
}
