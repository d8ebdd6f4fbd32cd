/*
 * Hosts one tab and one ChatFragment page for each messaging package recorded in the chat
 * database, limited to packages that are still installed. onCreate asks for storage permission,
 * sets up the toolbar and banner ad, preloads the shared interstitial, and posts a task that
 * rebinds the notification listener and then builds the tabs. The tabs and the pager follow each
 * other in both directions through two listeners. A granted storage permission creates the app
 * folder and sends a local broadcast. The menu's app-selection item opens ActivitySelctApps and
 * shows the interstitial.
 */
package com.cylavel.unseen.UnseenActivities;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.service.notification.NotificationListenerService;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.cylavel.unseen.MainActivity;
import com.cylavel.unseen.SelectorActivity;
import com.cylavel.unseen.UnseenServices.UnseenNotifyListener;
import com.cylavel.unseen.InterstitialAds;
import com.cylavel.unseen.database.ChatReader;
import com.cylavel.unseen.fragments.ChatFragment;

import java.io.File;
import java.util.ArrayList;

import recover.deleted.message.recovery.R;

public class ActivityChatsGroup extends AppCompatActivity {
    /**
     * Request code that onRequestPermissionsResult matches against.
     */
    private int permissionRequestCode = 111;
    Toolbar toolbar;
    private AdView adView;
    private RelativeLayout mainContainer;
    /**
     * Public and assigned in setupTabs, so it stays null until the posted setup task has run.
     */
    public ViewPager viewPager;

    /**
     * Reads the package list, drops uninstalled packages, and adds a tab labelled with each app's
     * name and icon. The same list goes to the pager adapter, so tab i and page i refer to the
     * same package.
     */
    public void setupTabs() {
        try {
            viewPager = this.findViewById(R.id.pager);
            TabLayout tabLayout = this.findViewById(R.id.tab);
            ArrayList<String> packageNames = new ChatReader(this).getPackages();
            // A recorded package that is no longer installed gets no tab and no page.
            packageNames.removeIf(packageName -> !MainActivity.isPackageInstalled(this, packageName));
            for (int i = 0; i < packageNames.size(); i++) {
                PackageManager pm = getPackageManager();
                // A NameNotFoundException here, from a package removed since the filter ran, jumps
                // to the catch and skips the rest of the setup, including hiding the progress bar.
                PackageInfo packageInfo = pm.getPackageInfo(packageNames.get(i), PackageManager.GET_META_DATA);
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(pm.getApplicationLabel(packageInfo.applicationInfo));
                tab.setIcon(pm.getApplicationIcon(packageInfo.applicationInfo));
                tabLayout.addTab(tab);
            }
            tabLayout.setTabIndicatorFullWidth(false);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            // The first colour is for unselected tabs and the second is for the selected one.
            tabLayout.setTabTextColors(getResources().getColor(R.color.dinwhite), getResources().getColor(R.color.white));
            ChatsPagerAdapter pagerAdapter = new ChatsPagerAdapter(this.getSupportFragmentManager(), packageNames);
            viewPager.setAdapter(pagerAdapter);
            // An intent extra "pos" of 1 opens on the second page. Any other value, or no extra at
            // all, leaves the first page.
            if (getIntent().getIntExtra("pos",0) == 1){
            viewPager.setCurrentItem(1);

            }
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
            });
            // Tab taps move the pager through the listener above, and swipes move the tab
            // indicator through this one.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            findViewById(R.id.progressBar2).setVisibility(View.GONE);


        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


    }

    /**
     * As a FragmentStatePagerAdapter, it may destroy pages away from the current one, saving their
     * state, and rebuild them through getItem.
     */
    private class ChatsPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
        private ArrayList<String> packageNames;

        ChatsPagerAdapter(FragmentManager fm, ArrayList<String> installed) {
            super(fm);
            this.packageNames = installed;
        }

        @Override
        public int getCount() {
            return packageNames.size();
        }

        /**
         * Every branch creates a ChatFragment, and the returned fragment is bound to
         * packageNames.get(i) whatever the package. getCount keeps i in range, so the loop always
         * runs at least once.
         */
        @Override
        public androidx.fragment.app.Fragment getItem(int i) {
            androidx.fragment.app.Fragment fragment = null;
            for (int j = 0; j < this.packageNames.size(); j++) {
                if (packageNames.get(i).contains("com.whatsapp")) {
                    fragment = new ChatFragment();
                } else if (packageNames.get(i).contains("com.whatsapp.w4b")) {
                    fragment = new ChatFragment();
                } else if (packageNames.get(i).contains("com.gbwhatsapp")) {
                    fragment = new ChatFragment();
                } else {
                    fragment = new ChatFragment();
                }
                fragment = ((ChatFragment) fragment).withPackage(packageNames.get(i));
            }
            return fragment;
        }
    }

    // Disabling and re-enabling the component makes the system rebind the listener
    private void toggleNotifyListenerComponent() {
        PackageManager pm = this.getPackageManager();
        pm.setComponentEnabledSetting(new ComponentName(this, UnseenNotifyListener.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(this, UnseenNotifyListener.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Toggles the component first. On Android N and later it then also asks the system to rebind
     * through requestRebind, which needs API 24.
     */
    public void restartNotifyListener() {

        toggleNotifyListenerComponent();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            NotificationListenerService.requestRebind(new ComponentName(getApplicationContext(), UnseenNotifyListener.class));
    }

    /**
     * Creates a folder named after the app at the root of external storage if none exists, and
     * catches and prints any exception.
     */
    private void createAppFolder() {
        try {
            File file = new File(
                    Environment.getExternalStorageDirectory()
                            .getAbsolutePath(), getString(R.string.app_name));
            if (!file.exists()) {
                file.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With the drawer open, back only closes the drawer. Otherwise it starts SelectorActivity
     * without finishing this activity.
     */
    public void onBackPressed() {
        DrawerLayout drawer = this.findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            startActivity(new Intent(this, SelectorActivity.class));
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_group);
        // Starts loading the shared interstitial that onOptionsItemSelected shows later. If the
        // load has not finished by then, nothing is shown.
        InterstitialAds.loadInterstitial(this);
        // The result arrives in onRequestPermissionsResult, and setup continues meanwhile without
        // waiting for it.
        if (!MainActivity.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        // Posted to this thread's looper, so rebinding the listener and building the tabs run
        // after onCreate returns, in that order.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                restartNotifyListener();
                setupTabs();
            }
        }, 1);
        mainContainer = findViewById(R.id.mainContainer);
        adView = findViewById(R.id.adView_home);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }

        });


    }

    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    protected void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Inflates main_home, and returning true shows the menu.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_home, menu);
        return true;
    }

    /**
     * Returns true for every item, handled or not. The app item finishes this activity before
     * showing the interstitial, and passes this activity as the context that showInterstitial
     * casts to Activity.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_app_app) {
            Intent intent = new Intent(this, ActivitySelctApps.class);
            intent.putExtra("key", 1);
            startActivity(intent);
            finish();
            InterstitialAds.showInterstitial(this);

        }
        return true;
    }

    @Override

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. An empty array, from a
        // cancelled request, is ignored. A denial does nothing.
        if (requestCode == this.permissionRequestCode && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createAppFolder();
                // The intent action and its extra key both use the files string, and the value is
                // the remove_permission_framgent string. Receivers registered with
                // LocalBroadcastManager in this process get it.
                Intent intent = new Intent(getString(R.string.files));
                intent.putExtra(getString(R.string.files), getString(R.string.remove_permission_framgent));
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                return;
            }
        }
    }
}
