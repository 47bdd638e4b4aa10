/*
 * A date string, an SLEHModel and an int type code, made sortable by comparing the date strings.
 */
package co.in.zalrivik.selfcare.model;

import android.support.annotation.NonNull;

public class SLEHData implements Comparable<SLEHData> {

    public static final int HEADER_TYPE = 0;

    public static int getHeaderType() {
        return HEADER_TYPE;
    }

    public static int getContentType() {
        return CONTENT_TYPE;
    }

    public static final int CONTENT_TYPE = 1;

    private String BPHMeasureDate;

    private SLEHModel mSLEHModel;

    /**
     * Any int is accepted; nothing limits it to HEADER_TYPE or CONTENT_TYPE.
     */
    private int type;
    /**
     * False from the constructor; setSectionHeader can only turn it on, never off.
     */
    private boolean isSectionHeader;

    public SLEHData(String BPHMeasureDate, SLEHModel mSLEHModel, int type) {
        this.BPHMeasureDate = BPHMeasureDate;
        this.mSLEHModel = mSLEHModel;
        this.type = type;
        this.isSectionHeader = false;
    }

    public String getBPHMeasureDate() {
        return BPHMeasureDate;
    }

    public void setBPHMeasureDate(String BPHMeasureDate) {
        this.BPHMeasureDate = BPHMeasureDate;
    }

    public SLEHModel getmSLEHModel() {
        return mSLEHModel;
    }

    public void setmSLEHModel(SLEHModel mSLEHModel) {
        this.mSLEHModel = mSLEHModel;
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
    public int compareTo(@NonNull SLEHData o) {
        // Plain character order on the strings, so "9/1" sorts after "10/1". A null date on either
        // side throws NullPointerException; @NonNull is not enforced at runtime.
        return this.getBPHMeasureDate().compareTo(o.getBPHMeasureDate());
    }

}
