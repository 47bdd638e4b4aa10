/*
 * Pairs a WEIHModel measurement with a date string and a row type, HEADER_TYPE or CONTENT_TYPE,
 * and orders instances by that date string so a list of them can be sorted.
 */
package co.in.zalrivik.selfcare.model;

import android.support.annotation.NonNull;

public class WEIHData implements Comparable<WEIHData>{

    private int type;
    /**
     * Independent of type: the constructor always starts it false, setSectionHeader can only turn
     * it on, and no method turns it back off.
     */
    private boolean isSectionHeader;
    private String BPHMeasureDate;
    private WEIHModel mWEIHModel;
    public static final int HEADER_TYPE = 0;
    public static final int CONTENT_TYPE = 1;

    public WEIHData(String BPHMeasureDate, WEIHModel mWEIHModel, int type) {
        this.BPHMeasureDate = BPHMeasureDate;
        this.mWEIHModel = mWEIHModel;
        this.type = type;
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

    public WEIHModel getmWEIHModel() {
        return mWEIHModel;
    }

    public void setmWEIHModel(WEIHModel mWEIHModel) {
        this.mWEIHModel = mWEIHModel;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSectionHeader() {
        return isSectionHeader;
    }

    public void setSectionHeader() {
        isSectionHeader = true;
    }

    @Override
    public int compareTo(@NonNull WEIHData o) {
        // Compares the strings character by character, so order is chronological only for
        // fixed-width year-first text such as yyyy-MM-dd; a null date on either side throws
        // NullPointerException, since @NonNull is only a lint hint.
        return getBPHMeasureDate().compareTo(o.getBPHMeasureDate());
    }
}
