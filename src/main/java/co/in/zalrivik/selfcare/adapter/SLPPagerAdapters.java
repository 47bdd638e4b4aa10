/*
 * Supplies sleep statistic pages for a ViewPager from one response object, with titles taken by
 * position from a caller-supplied array.
 */
package co.in.zalrivik.selfcare.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import co.in.zalrivik.selfcare.api.SLPStatAPI;
import co.in.zalrivik.selfcare.sleep.SLPStatFragment;

public class SLPPagerAdapters extends FragmentStatePagerAdapter {
    private int mNumOfTabs;
    private SLPStatAPI.SLPStatsResponse data;
    private String[] tabTitles;

    /**
     * Sets neither data nor titles, so setData must run before the first page is built.
     */
    public SLPPagerAdapters(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    public SLPPagerAdapters(FragmentManager fm, int NumOfTabs, SLPStatAPI.SLPStatsResponse data, String[] tabTitles) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.data = data;
        this.tabTitles=tabTitles;
    }

    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public Fragment getItem(int position) {

        SLPStatFragment fragment = null;
        // Only position 0 has a page, built from data.getData(); every other position returns
        // null.
        switch (position) {
            case 0:
                fragment = new SLPStatFragment(this.data.getData());
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    /**
     * Affects only pages built by later getItem calls, while fragments already created keep their
     * data.
     */
    public void setData(SLPStatAPI.SLPStatsResponse data) {
        this.data = data;
    }
}
