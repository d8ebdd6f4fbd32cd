/*
 * Lists saved numbers. onCreate reads them from NumberStore in one call, wraps them in a
 * NumbersAdapter and shows them in a vertical RecyclerView with dividers and item animation. A
 * banner ad loads at the same time and is made visible only when it loads. The banner is paused,
 * resumed and destroyed along with the activity.
 */
package com.cylavel.unseen.UnseenActivities;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.cylavel.unseen.adapters2.NumbersAdapter;
import com.cylavel.unseen.database.NumberStore;
import com.cylavel.unseen.models.NumberItem;

import java.util.ArrayList;

import recover.deleted.message.recovery.R;

public class ActivityNumberSaved extends AppCompatActivity {

    private NumberStore numberStore;
    /**
     * The adapter and the list are public, so other code holding this activity can reach the same
     * list that the adapter shows.
     */
    public NumbersAdapter adapter;
    public ArrayList<NumberItem> savedNumbers;
    private RecyclerView recyclerSaved;
    private RelativeLayout rootLayout;
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_numbers);
        Toolbar toolbar = findViewById(R.id.toolbar_number);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

        adView = findViewById(R.id.adView_number);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }
        });
        numberStore = new NumberStore(this);
        recyclerSaved = findViewById(R.id.recycler_saved_numbers);
        rootLayout = findViewById(R.id.relative_layout);
        // The read runs on the main thread inside onCreate, so the list is complete before the
        // adapter is built.
        savedNumbers = numberStore.getSavedNumbers();
        adapter = new NumbersAdapter(this, savedNumbers);
        // A LinearLayoutManager with no orientation given lays out rows vertically.
        recyclerSaved.setLayoutManager(new LinearLayoutManager(this));
        recyclerSaved.setItemAnimator(new DefaultItemAnimator());
        // VERTICAL matches the vertical LinearLayoutManager above, so dividers fall between rows.
        recyclerSaved.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerSaved.setAdapter(adapter);
    }

    /**
     * Each lifecycle callback forwards to the banner after the super call. Destroy releases the
     * banner's resources when the activity ends.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Pausing stops the banner's work, such as refreshes, while the screen is hidden, and onResume
     * restarts it.
     */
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
}
