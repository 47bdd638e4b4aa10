/*
 * Wraps one ProgressDialog per instance, with its message and cancel rule set once. dismiss only
 * acts while the dialog is showing, so a second dismiss, or one before show, does nothing.
 */
package co.in.zalrivik.selfcare.helper;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The app's wait dialog, shown while a request is on its way.
 */
public class CustomProgressDialog
{
    private final ProgressDialog dialog;

    public CustomProgressDialog(Context context)
    {
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait...");
        // Back presses and outside taps can't close the dialog; only dismiss can, so every request
        // path must call it.
        dialog.setCancelable(false);
    }

    public void showDialog()
    {
        dialog.show();
    }

    public boolean isShowing()
    {
        return dialog.isShowing();
    }

    public void dismiss()
    {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
