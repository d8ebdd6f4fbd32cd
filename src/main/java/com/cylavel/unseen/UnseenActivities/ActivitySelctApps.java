/*
 * Lets the user pick a messenger and opens ActivityChatsGroup with an int "pos" extra, 0 for the
 * first button and 1 for the second.
 */
package com.cylavel.unseen.UnseenActivities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import recover.deleted.message.recovery.R;

/**
 * The messengers whose chats the app shows; each opens ActivityChatsGroup at its own tab.
 */
public class ActivitySelctApps extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selct_apps);
        findViewById(R.id.whatsappBtn).setOnClickListener(view -> openChats(0));
        findViewById(R.id.businessBtn).setOnClickListener(view -> openChats(1));
    }

    /**
     * The "pos" key and the values 0 and 1 must stay in step with what ActivityChatsGroup reads.
     */
    private void openChats(int position) {
        startActivity(new Intent(this, ActivityChatsGroup.class).putExtra("pos", position));
    }
}
