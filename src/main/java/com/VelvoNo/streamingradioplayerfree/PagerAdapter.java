/*
 * Gives Main's tab pager a new fragment for each tab position it asks for; the tab count is
 * whatever the caller passed.
 */
package com.VelvoNo.streamingradioplayerfree;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Main's four tabs, in tab order: Main Stations, Favorites, Classical, Help.
 */
public class PagerAdapter extends FragmentStatePagerAdapter {
	int mNumOfTabs;

	public PagerAdapter(FragmentManager fm, int NumOfTabs) {
		super(fm);
		this.mNumOfTabs = NumOfTabs;
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
			case 0:
				return new SomafmFragment();
			case 1:
				return new QuickFragment();
			case 2:
				return new AncientfmFragment();
			// Position 3 gets the Help fragment, and so does any other unmatched position, so a
			// tab count above four repeats Help.
			default:
				return new ListenersFragment();
		}
	}

	@Override
	public int getCount() {
		return mNumOfTabs;
	}
}
