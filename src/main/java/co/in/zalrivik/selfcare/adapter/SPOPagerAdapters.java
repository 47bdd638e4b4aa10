/*
 * Supplies the sports statistic pages for a ViewPager: a calories page built from the response
 * data and a heart rate page built without it. Titles come by position from a caller-supplied
 * array.
 */
package co.in.zalrivik.selfcare.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import co.in.zalrivik.selfcare.api.SPOStatAPI;
import co.in.zalrivik.selfcare.sports.CALOStatFragment;
import co.in.zalrivik.selfcare.sports.HRStatFragment;

public class SPOPagerAdapters extends FragmentStatePagerAdapter {
    private int mNumOfTabs;
    private SPOStatAPI.SPOStatsResponse data;
    String[] tabTitles;

    /**
     * Sets no data or titles, so setData must run before page 0 is built.
     */
    public SPOPagerAdapters(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    public SPOPagerAdapters(FragmentManager fm, int NumOfTabs, SPOStatAPI.SPOStatsResponse data, String[] tabTitles) {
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

        Fragment fragment = null;
        // Position 1 builds HRStatFragment from four zero arguments and never reads data;
        // positions beyond 1 return null.
        switch (position) {
            case 0:
                fragment = new CALOStatFragment(this.data.getData());
                break;
            case 1:
                fragment = new HRStatFragment(0,0,0,0);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    /**
     * Reaches only pages built by later getItem calls.
     */
    public void setData(SPOStatAPI.SPOStatsResponse data) {
        this.data = data;
    }
}
