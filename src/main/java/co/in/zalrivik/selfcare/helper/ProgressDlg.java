/*
 * A static field keeps at most one dialog. showProgressDialog creates, shows and stores a new one,
 * and dismissProgressDialog closes it if it is showing and then clears the field.
 */
package co.in.zalrivik.selfcare.helper;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One shared progress dialog, shown while a device pairs.
 */
public class ProgressDlg {

    private static ProgressDialog mDialog;

    public static void showProgressDialog(Context context, String title, String message) {
        // Each show should be matched by one dismiss, since only the newest dialog is held.
        mDialog = ProgressDialog.show(context, title, message);
    }

    public static void dismissProgressDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // The field is cleared even when the dialog wasn't showing, so it never keeps an old
        // dialog and its Context.
        mDialog = null;
    }
}
