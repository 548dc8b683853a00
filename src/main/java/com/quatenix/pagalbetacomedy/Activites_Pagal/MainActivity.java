/*
 * Builds the main screen from a tab strip and a swipeable ViewPager whose pages come from
 * PagerAdapter_Beta. The number of pages is the number of tabs the layout declares. Two listeners
 * keep the selected tab and the current page in step in both directions.
 */
package com.quatenix.pagalbetacomedy.Activites_Pagal;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatenix.pagalbetacomedy.Adapter_pagal.PagerAdapter_Beta;
import com.quatenix.pagalbetacomedy.R;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TabLayout tabLayout=findViewById(R.id.tabLayoutId);
        ViewPager viewPager=findViewById(R.id.viewPagerId);
        // The tab count from the layout fixes the number of pages, so the tabs must be declared
        // before this runs. With this behavior flag, only the visible fragment is resumed.
        viewPager.setAdapter(new PagerAdapter_Beta(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabLayout.getTabCount()));

        //selecting a tab shows its page, swiping to a page selects its tab
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }
}
