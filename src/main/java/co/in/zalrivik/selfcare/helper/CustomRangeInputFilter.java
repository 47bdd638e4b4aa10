/*
 * Returning null keeps the edit as typed. Returning an empty replacement drops the inserted text,
 * which refuses an insertion but still carries out a deletion.
 */
package co.in.zalrivik.selfcare.helper;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an edit through only when the whole resulting text is a number between min and max
 * (inclusive). Deletions always go through.
 */
public class CustomRangeInputFilter implements InputFilter {

    private final double min, max;

    public CustomRangeInputFilter(double min, double max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This rebuilds the text as it would look after the edit. Example: dest is "12", the
        // cursor is at the end (dstart = dend = 2) and "5" is typed, giving "125". With min 0 and
        // max 200 it parses to 125 and is kept; with max 100 it is refused.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        try {
            // parseDouble also accepts forms such as "1e2" or a trailing "d", so these pass when
            // their value is in range.
            double value = Double.parseDouble(result);
            if (value >= min && value <= max) {
                return null;
            }
        } catch (NumberFormatException e) {
            // not a number: refused below
        }
        return "";
    }
}
