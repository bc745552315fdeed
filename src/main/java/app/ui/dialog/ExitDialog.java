/*
 * Asks the user to confirm leaving the app and reports the choice to an ExitDialogListener: Exit
 * calls onExit, Stay calls onStay.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class ExitDialog {

    /**
     * listener must be non-null, since both buttons call it without a check; closing the dialog
     * with Back or an outside touch calls neither method.
     */
    public void show(Activity activity, final ExitDialogListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onExit();
                    }
                })
                .setNegativeButton("Stay", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onStay();
                    }
                })
                .show();
    }

    /**
     * Implemented by the caller to act on the chosen button.
     */
    public interface ExitDialogListener {
        void onExit();
        void onStay();
    }
}
