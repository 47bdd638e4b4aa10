/*
 * Pairs a measure date string with an SPIHModel and an int row type, so a list of these can be
 * sorted by date through compareTo and split into header and content rows using the 0 and 1
 * constants.
 */
package co.in.zalrivik.selfcare.model;

import android.support.annotation.NonNull;

public class SPIHData implements Comparable<SPIHData> {

    public static final int HEADER_TYPE = 0;
    public static final int CONTENT_TYPE = 1;

    private String BPHMeasureDate;
    private SPIHModel mSPIHModel;
    /**
     * Expected to be HEADER_TYPE or CONTENT_TYPE, though any int passed to the constructor or
     * setType is stored unchanged, separately from isSectionHeader.
     */
    private int type;
    private boolean isSectionHeader;

    public SPIHData(String BPHMeasureDate, SPIHModel mBGHModel, int type) {
        this.BPHMeasureDate = BPHMeasureDate;
        mSPIHModel = mBGHModel;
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

    public SPIHModel getmSPIHModel() {
        return mSPIHModel;
    }

    public void setmSPIHModel(SPIHModel mBGHModel) {
        mSPIHModel = mBGHModel;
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
     * Only turns the flag on; it starts false in the constructor and nothing here clears it again.
     */
    public void setSectionHeader() {
        isSectionHeader = true;
    }

    @Override
    public int compareTo(@NonNull SPIHData o) {
        return getBPHMeasureDate().compareTo(o.getBPHMeasureDate());
    }
}
