/*
 * Supplies the pages of a blood glucose statistics pager. Position 0 gets a BGStatFragment built
 * from the stored stats data, and any other position returns null.
 */
package co.in.zalrivik.selfcare.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import co.in.zalrivik.selfcare.api.BGStatAPI;
import co.in.zalrivik.selfcare.bloodglucose.BGStatFragment;

public class BGPagerAdapters extends FragmentStatePagerAdapter {
    private String[] tabTitles;
    private int mNumOfTabs;
    private BGStatAPI.BGStatsResponse data;

    /**
     * Leaves data and tabTitles unset. Before getItem(0) is called, setData must be called, and
     * getPageTitle needs titles, which only the other constructor supplies.
     */
    public BGPagerAdapters(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    public BGPagerAdapters(FragmentManager fm, int NumOfTabs, BGStatAPI.BGStatsResponse data, String[] tabTitles) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.data = data;
        this.tabTitles = tabTitles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        switch (position) {
            case 0:
                fragment = new BGStatFragment(data.getData());
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    /**
     * Only fragments created after this call see the new data, because the pager keeps the
     * fragments it has already made.
     */
    public void setData(BGStatAPI.BGStatsResponse data) {
        this.data = data;
    }
}
