/*
 * Pairs a date string and a BGHModel with a row type, HEADER_TYPE 0 or CONTENT_TYPE 1, so one list
 * can mix header and content rows; compareTo orders items by their date strings.
 */
package co.in.zalrivik.selfcare.model;

import android.support.annotation.NonNull;

public class BGHData implements Comparable<BGHData>
{
    private boolean isSectionHeader;
    private String BPHMeasureDate;
    private BGHModel mBGHModel;

    public static final int HEADER_TYPE = 0;
    public static final int CONTENT_TYPE = 1;
    private int type;

    public BGHData(String BPHMeasureDate, BGHModel mBGHModel, int type) {
        this.BPHMeasureDate = BPHMeasureDate;
        this.mBGHModel = mBGHModel;
        this.type = type;
        // Type and the header flag are set independently. The flag starts false, and
        // setSectionHeader can only turn it on.
        this.isSectionHeader = false;
    }

    public static int getHeaderType() {
        return HEADER_TYPE;
    }

    public static int getContentType() {
        return CONTENT_TYPE;
    }

    public String getBPHMeasureDate() {
        return BPHMeasureDate;
    }

    public void setBPHMeasureDate(String BPHMeasureDate) {
        this.BPHMeasureDate = BPHMeasureDate;
    }

    public BGHModel getmBGHModel() {
        return mBGHModel;
    }

    public void setmBGHModel(BGHModel mBGHModel) {
        this.mBGHModel = mBGHModel;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSectionHeader() {
        return this.isSectionHeader;
    }

    public void setSectionHeader() {
        this.isSectionHeader = true;
    }

    @Override
    public int compareTo(@NonNull BGHData o) {
        // This uses plain String order, so dates sort chronologically only in a zero-padded,
        // year-first form such as yyyy-MM-dd. A null date on either side throws
        // NullPointerException.
        return getBPHMeasureDate().compareTo(o.getBPHMeasureDate());
    }
}
