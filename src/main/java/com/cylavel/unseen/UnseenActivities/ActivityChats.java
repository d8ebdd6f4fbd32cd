/*
 * Shows one chat's saved messages. The chat name and package arrive as the intent extras "tv_Name"
 * and "pack", and a background task reads the items through ChatReader. When the task completes,
 * it hides the progress bar and fills the RecyclerView with a ChatAdapter. A banner ad loads
 * alongside and is made visible only once it has loaded.
 */
package com.cylavel.unseen.UnseenActivities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.cylavel.unseen.adapters2.ChatAdapter;
import com.cylavel.unseen.database.ChatReader;
import com.cylavel.unseen.models.ChatItem;

import java.lang.ref.WeakReference;
import java.util.List;

import recover.deleted.message.recovery.R;

public class ActivityChats extends AppCompatActivity {
    Toolbar toolbar;
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chats);
        String chatName = getIntent().getStringExtra("tv_Name");
        // The task starts before the toolbar is set up. Its result is applied later on the main
        // thread, after onCreate has finished.
        new LoadChatsTask(new WeakReference<>(this)).execute(new String[]{chatName, getIntent().getStringExtra("pack")});
        toolbar = findViewById(R.id.toobar_menu);
        toolbar.setTitle(chatName);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        adView = findViewById(R.id.adView_home);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }

        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adView.destroy();
    }

    /**
     * Static, and holds the activity through a WeakReference, so a running load does not keep a
     * closed activity alive.
     */
    private static class LoadChatsTask extends AsyncTask<String, Void, List<ChatItem>> {
        WeakReference<ActivityChats> activityRef;


        private LoadChatsTask(WeakReference<ActivityChats> weakReference) {
            activityRef = weakReference;

        }

        public List<ChatItem> doInBackground(String... strings) {
            ChatReader chatReader = new ChatReader(activityRef.get().getApplicationContext());
            // strings[0] is the chat name and strings[1] the package, in the order onCreate passes
            // them.
            return chatReader.getChats(strings[0], strings[1]);
        }

        public void onPostExecute(List<ChatItem> chatItems) {
            super.onPostExecute(chatItems);

            // If the activity has been collected, get() returns null, and the resulting exception
            // is caught and printed, so the results are dropped.
            try {
                activityRef.get().findViewById(R.id.progressBar).setVisibility(View.GONE);

                RecyclerView recyclerView = activityRef.get().findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(activityRef.get().getApplicationContext()));
                recyclerView.setAdapter(new ChatAdapter(activityRef.get().getApplicationContext(), chatItems));
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }
}
