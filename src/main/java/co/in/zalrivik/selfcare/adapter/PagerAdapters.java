/*
 * Supplies the three blood pressure statistic pages, systolic, diastolic and heart rate, each
 * built from the same response data. Titles are taken by position from a caller-supplied array.
 */
package co.in.zalrivik.selfcare.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import co.in.zalrivik.selfcare.api.BPStatAPI;
import co.in.zalrivik.selfcare.bloodpressure.DiastolicFragment;
import co.in.zalrivik.selfcare.bloodpressure.HeartRateFragment;
import co.in.zalrivik.selfcare.bloodpressure.SystolicFragment;

public class PagerAdapters extends FragmentStatePagerAdapter {
    private int mNumOfTabs;
    private BPStatAPI.BPStatsResponse data;
    String[] tabTitles;

    /**
     * Sets no data or titles, so setData must run before any page is built.
     */
    public PagerAdapters(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    public PagerAdapters(FragmentManager fm, int NumOfTabs, BPStatAPI.BPStatsResponse data, String[] tabTitles) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.data = data;
        this.tabTitles=tabTitles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }


    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;
        // Positions 0, 1 and 2 map to systolic, diastolic and heart rate; any other position
        // returns null.
        switch (position) {
            case 0:
                fragment = new SystolicFragment(this.data.getData());
                break;
            case 1:
                fragment = new DiastolicFragment(this.data.getData());
                break;
            case 2:
                fragment = new HeartRateFragment(this.data.getData());
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    /**
     * Only pages built after this call see the new data, because FragmentStatePagerAdapter keeps
     * fragments it has already created.
     */
    public void setData(BPStatAPI.BPStatsResponse data) {
        this.data = data;
    }
}
