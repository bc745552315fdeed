/*
 * Offers an update: Update opens url with ACTION_VIEW in whichever app handles it, and Later only
 * closes the dialog.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class UpdateDialog {

    public void show(final Activity activity, final String url) {
        new AlertDialog.Builder(activity)
                .setMessage("A new version is available")
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If no app can open the address, startActivity throws; the catch only
                        // logs it, and the dialog still closes.
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }
}
