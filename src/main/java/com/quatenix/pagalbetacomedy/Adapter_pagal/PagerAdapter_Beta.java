/*
 * Supplies a fresh fragment for each ViewPager tab: position 0 gives the home list, 1 the recent
 * list and 2 the popular list, while the tab count is whatever the caller passed in.
 */
package com.quatenix.pagalbetacomedy.Adapter_pagal;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quatenix.pagalbetacomedy.Fragments_Pagal.HomeFragment;
import com.quatenix.pagalbetacomedy.Fragments_Pagal.PopularFragment;
import com.quatenix.pagalbetacomedy.Fragments_Pagal.RecentFragment;

public class PagerAdapter_Beta extends FragmentPagerAdapter {
    private final int tabsNumber;

    public PagerAdapter_Beta(FragmentManager fm, int behavior, int tabs){
        super(fm,behavior);
        this.tabsNumber=tabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        //fragment shown for the selected tab
        switch (position){
            case 0:
                return new HomeFragment();
            case 1:
                return new RecentFragment();
            case 2:
                return new PopularFragment();
            // Reached only when tabsNumber is above 3; for example, position 3 shows a second home
            // list.
            default:
                return new HomeFragment();
        }
    }

    @Override
    public int getCount() {
        return tabsNumber;
    }
}
