/*
 * Supplies fragments and tab titles for a pager of weight statistics tabs. The tab count comes
 * from the constructor, and titles are indexed by position. Page 0 is a WHTStatFragment built from
 * the stored response, which setData can swap before that page is next created.
 */
package co.in.zalrivik.selfcare.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import co.in.zalrivik.selfcare.api.WHTStatAPI;
import co.in.zalrivik.selfcare.weight.WHTStatFragment;

public class WHTPagerAdapters extends FragmentStatePagerAdapter {

    private int mNumOfTabs;
    private String[] tabTitles;
    /**
     * Its getData() result feeds the position-0 fragment. The two-argument constructor leaves this
     * field and tabTitles null.
     */
    private WHTStatAPI.WHTStatsResponse data;

    public WHTPagerAdapters(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    public WHTPagerAdapters(FragmentManager fm, int NumOfTabs, WHTStatAPI.WHTStatsResponse data, String[] tabTitles) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.data = data;
        this.tabTitles = tabTitles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position is used straight as an array index, so tabTitles must hold at least
        // getCount() titles.
        return tabTitles[position];
    }


    @Override
    public Fragment getItem(int position) {

        WHTStatFragment fragment = null;
        switch (position) {
            case 0:
                // The data is read at creation time, so a later setData reaches only fragments
                // created afterwards.
                fragment = new WHTStatFragment(data.getData());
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

    public void setData(WHTStatAPI.WHTStatsResponse data) {
        this.data = data;
    }
}
