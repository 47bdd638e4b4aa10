/*
 * An AppCompatTextView subclass that adds no behaviour. Its three constructors only pass their
 * arguments through, so it can be created in code, inflated from XML, or inflated with a default
 * style attribute.
 */
package co.in.zalrivik.selfcare.custom;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The TextView that activity_appointment shows the doctor's name in.
 */
public class LatoTextViewRegular extends AppCompatTextView {

    public LatoTextViewRegular(Context context) {
        super(context);
    }

    public LatoTextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LatoTextViewRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
