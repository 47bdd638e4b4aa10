/*
 * Checks that an EditText is not blank as the user types, showing an error on its TextInputLayout
 * and pulling focus and the soft keyboard to it when blank. afterTextChanged runs the check only
 * when the watched view's id equals the stored widgetId. The public validateName lets callers run
 * the same check on any field, for example on submit, and returns false when the field is blank.
 */
package co.in.zalrivik.selfcare.helper;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

public class MyTextWatcher implements TextWatcher {

    private View view;
    private TextInputLayout inputLayout;
    private int widgetId;
    private String errorMessage;
    private Context mContext;

    /**
     * This constructor leaves view and inputLayout null, so such an instance can only use the
     * three-argument validateName; afterTextChanged reads view.getId().
     */
    public MyTextWatcher(Context mContext) {

        this.mContext = mContext;

    }
    public MyTextWatcher(Context mContext, View view,int widgetId,String errorMessage,TextInputLayout inputLayout) {

        this.mContext = mContext;
        this.view = view;
        this.widgetId = widgetId;
        this.errorMessage = errorMessage;
        this.inputLayout = inputLayout;
    }


    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable editable) {
        if (view.getId() == widgetId) {
            validateName(errorMessage);
        }
    }

    private boolean validateName(String errorMessage) {

        // Trimming first means a field holding only spaces counts as empty.
        if (((EditText)view).getText().toString().trim().isEmpty()) {
            inputLayout.setError(errorMessage);
            requestFocus(view);
            return false;
        } else {
            inputLayout.setErrorEnabled(false);
        }

        return true;
    }
    public boolean validateName(View view,TextInputLayout inputLayout,String errorMessage) {

        if (((EditText)view).getText().toString().trim().isEmpty()) {
            inputLayout.setError(errorMessage);
            requestFocus(view);
            return false;
        } else {
            inputLayout.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * mContext must be an AppCompatActivity, or the cast throws ClassCastException. The keyboard
     * is forced visible only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            ((AppCompatActivity)mContext).getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
