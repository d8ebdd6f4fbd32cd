/*
 * Supplies the ViewPager contents for MyStatusActivity's screen through its setupViewPager hook,
 * with two status fragments and their titles.
 */
package com.cylavel.unseen;

import androidx.viewpager.widget.ViewPager;

import com.cylavel.unseen.gallery.BusinessStatusFragment;
import com.cylavel.unseen.gallery.WhatsAppStatusFragment;

/**
 * The recent statuses: MyStatusActivity's screen with a WhatsApp and a WhatsApp Business tab.
 */
public class RecStatusActivity extends MyStatusActivity {
    @Override
    protected void setupViewPager(ViewPager viewPager) {
        // Each call builds new fragment instances and a new adapter bound to the activity's
        // fragment manager.
        TabPagerAdapter tab = new TabPagerAdapter(getSupportFragmentManager());
        tab.addFragment(new WhatsAppStatusFragment(), "WhatsApp");
        tab.addFragment(new BusinessStatusFragment(), "WhatsApp Business");
        viewPager.setAdapter(tab);
    }
}
