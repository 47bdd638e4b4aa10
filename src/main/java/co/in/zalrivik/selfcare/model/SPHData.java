/*
 * Pairs a measure date string with a SportModel and an int row type, so a list of these can be
 * sorted by date through compareTo and split into header and content rows using the 0 and 1
 * constants.
 */
package co.in.zalrivik.selfcare.model;

import android.support.annotation.NonNull;

public class SPHData implements Comparable<SPHData> {

    public static final int HEADER_TYPE = 0;
    public static final int CONTENT_TYPE = 1;

    private String BPHMeasureDate;
    private SportModel mSportModel;
    /**
     * Expected to be HEADER_TYPE or CONTENT_TYPE, but the constructor and setType store any int as
     * given, and the value is kept apart from isSectionHeader.
     */
    private int type;
    private boolean isSectionHeader;

    public SPHData(String BPHMeasureDate, SportModel mBGHModel, int type) {
        this.BPHMeasureDate = BPHMeasureDate;
        mSportModel = mBGHModel;
        this.type = type;
        isSectionHeader = false;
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

    public SportModel getmBGHModel() {
        return mSportModel;
    }

    public void setmBGHModel(SportModel mBGHModel) {
        mSportModel = mBGHModel;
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

    /**
     * One-way switch: the constructor starts the flag at false and no method sets it back.
     */
    public void setSectionHeader() {
        isSectionHeader = true;
    }

    @Override
    public int compareTo(@NonNull SPHData o) {
        return getBPHMeasureDate().compareTo(o.getBPHMeasureDate());
    }
}
