/*
 * Supplies fragments and tab titles for a pager of SPR statistics tabs. The page count is fixed by
 * the constructor, and titles are read from the array by position. Page 0 is built from the stored
 * response, and setData can replace that response before the pager next asks for the page.
 */
package co.in.zalrivik.selfcare.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import co.in.zalrivik.selfcare.activity.SPRStatFragment;
import co.in.zalrivik.selfcare.api.SPRStatAPI;

public class SPRPagerAdapters extends FragmentStatePagerAdapter {
    private int mNumOfTabs;
    private String[] tabTitles;
    /**
     * Its getData() result goes to the fragment at position 0. The two-argument constructor leaves
     * this field and tabTitles null.
     */
    private SPRStatAPI.SPRStatsResponse data;

    public SPRPagerAdapters(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    public SPRPagerAdapters(FragmentManager fm, int NumOfTabs, SPRStatAPI.SPRStatsResponse data, String[] tabTitles) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.data = data;
        this.tabTitles = tabTitles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position indexes tabTitles directly, so the array needs at least getCount() entries.
        return tabTitles[position];
    }

    @Override
    public Fragment getItem(int position) {

        SPRStatFragment fragment = null;
        switch (position) {
            case 0:
                // The data is read only when the fragment is created, so setData affects only
                // fragments built after it is called.
                fragment = new SPRStatFragment(data.getData());
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    public void setData(SPRStatAPI.SPRStatsResponse data) {
        this.data = data;
    }
}
