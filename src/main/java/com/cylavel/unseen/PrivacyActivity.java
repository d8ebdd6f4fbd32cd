/*
 * Loads the raw privacy_policy resource as UTF-8 text into a TextView, with a back button that
 * acts like the system Back.
 */
package com.cylavel.unseen;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import recover.deleted.message.recovery.R;

/**
 * Shows the privacy policy shipped in res/raw.
 */
public class PrivacyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        findViewById(R.id.backIV).setOnClickListener(view -> onBackPressed());
        // The stream is closed by try-with-resources; on a read error the stack trace is printed
        // and the TextView keeps its layout text.
        try (InputStream policy = getResources().openRawResource(R.raw.privacy_policy)) {
            ((TextView) findViewById(R.id.policyTV)).setText(new String(policy.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
