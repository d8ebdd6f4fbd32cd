/*
 * Shows two tabs, photos and videos, as fragments in a ViewPager, with a header, a back button and
 * an ad banner. onCreate builds the adapter and links the TabLayout to it, and only then swaps in
 * custom tab labels, since the tabs exist only after that link. Tab changes and the back key feed
 * the shared AdManager interstitial counter and choose the AdMob or Facebook path by
 * AdManager.interstitialShown.
 */
package com.cylavel.unseen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cylavel.unseen.gallery.MediaFilesFragment;
import com.cylavel.unseen.gallery.VideosFragment;
import com.cylavel.unseen.ads.AdManager;

import java.util.ArrayList;
import java.util.List;

import recover.deleted.message.recovery.R;

public class MyStatusActivity extends AppCompatActivity {

    ViewPager viewPager;
    TabLayout tabLayout;
    RelativeLayout topTabLayout, headerLayout, tabContainer;
    ImageView backButton;
    TextView titleText;

    /**
     * Needs setupWithViewPager to have run first, or getTabAt returns null. It handles exactly
     * tabs 0 and 1, matching the two fragments that setupViewPager adds.
     */
    protected void setupTabs() {
        TextView firstTabView = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        firstTabView.setText(viewPager.getAdapter().getPageTitle(0));

        tabLayout.getTabAt(0).setCustomView(firstTabView);

        TextView secondTabView = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        secondTabView.setText(viewPager.getAdapter().getPageTitle(1));

        tabLayout.getTabAt(1).setCustomView(secondTabView);
    }

    protected void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter tab = new TabPagerAdapter(getSupportFragmentManager());
        tab.addFragment(new MediaFilesFragment(), "Photos");
        tab.addFragment(new VideosFragment(), "Videos");

        viewPager.setAdapter(tab);
    }
    /**
     * Keeps fragments and titles in two parallel lists that only addFragment fills, so position i
     * gives both the i-th page and its title; a position past the end throws.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments;
        private final List<String> titles;

        public TabPagerAdapter(FragmentManager fm) {

            super(fm);
            fragments = new ArrayList<>();
            titles = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

    }

    @Override
    public void onBackPressed() {
        // The counter is raised first and then compared for equality: with a threshold of 3 and a
        // counter of 2, the press makes it 3 and shows an interstitial instead of leaving. Any
        // other value goes back as usual.
        if (++AdManager.interstitialCounter == AdManager.interstitialThreshold) {
            if (!AdManager.interstitialShown) {
                AdManager.showAdmobInterstitialThenStart(this, null, 0);
            } else {
                AdManager.showFacebookInterstitialThenStart(this, null, 0);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_status);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        topTabLayout = findViewById(R.id.topTab);
        RelativeLayout.LayoutParams topLayoutParams = ScreenLayouts.scaledRelativeParams(this, 1080, 250);
        topTabLayout.setLayoutParams(topLayoutParams);

        headerLayout = findViewById(R.id.header);
        RelativeLayout.LayoutParams headerParams = ScreenLayouts.scaledRelativeParams(this, 1080, 150);
        headerLayout.setLayoutParams(headerParams);

        backButton = findViewById(R.id.backIV);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        LinearLayout.LayoutParams backParams = ScreenLayouts.scaledLinearParams(this, 60, 60);
        backButton.setLayoutParams(backParams);

        titleText = findViewById(R.id.topTV);

        //<<<<<<<<<<<<<<<<<<<<<<< Tabs  >>>>>>>>>>>>>>>>>>>>>>>>>>>>


        tabContainer = findViewById(R.id.tabLay);
        RelativeLayout.LayoutParams tabLayoutParams = ScreenLayouts.scaledRelativeParams(this, 1080, 100);
        // The BELOW rule is added to the params before they are set, so the tab strip sits under
        // the header.
        tabLayoutParams.addRule(RelativeLayout.BELOW, R.id.header);
        tabContainer.setLayoutParams(tabLayoutParams);

        viewPager = findViewById(R.id.pagerdiet);
        setupViewPager(viewPager);
        tabLayout = findViewById(R.id.tab_layoutdiet);
        // Linking must come after setupViewPager, because the TabLayout builds one tab per adapter
        // page.
        tabLayout.setupWithViewPager(viewPager);
        setupTabs();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab change counts toward the interstitial counter and asks AdManager for
                // an ad, passing a null intent.
                if (!AdManager.interstitialShown) {
                    AdManager.interstitialCounter++;
                    AdManager.showAdmobInterstitialThenStart(MyStatusActivity.this, null, 0);
                } else {
                    AdManager.interstitialCounter++;
                    AdManager.showFacebookInterstitialThenStart(MyStatusActivity.this, null, 0);
                }

            }
        });

        LinearLayout adContainer = findViewById(R.id.banner_container);

        // The interstitial here is loaded with its own ad unit string,
        // admob_tab_change_interstitial, instead of through loadAdmobInterstitial as MainActivity
        // does.
        if (!AdManager.interstitialShown) {
            AdManager.initAds(MyStatusActivity.this);
            AdManager.showAdmobBanner(this, adContainer);
            AdManager.loadAdmobInterstitialById(this,getString(R.string.admob_tab_change_interstitial));
        } else {
            AdManager.showFacebookBanner(this,adContainer);
            AdManager.loadFacebookInterstitial(this);
        }

    }
}
