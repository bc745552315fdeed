/*
 * On any click of the view it is set on, dismisses the dialog passed at construction.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

public class DialogCancelClickListener implements View.OnClickListener {
    public final AdDialogs dialogs;
    public final Dialog dialog;
    public DialogCancelClickListener(AdDialogs dialogs, Dialog dialog){this.dialogs=dialogs;this.dialog=dialog;}
    @Override public void onClick(View v){ dialog.dismiss(); }
}
