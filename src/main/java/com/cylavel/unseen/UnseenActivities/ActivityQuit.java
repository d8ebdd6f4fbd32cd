/*
 * Exit screen with two buttons and a native ad. The ad loader requests one native ad with the exit
 * unit id. When the ad arrives, it gets a white main background, goes into the template view and
 * is made visible. The buttons work the same whether or not the ad arrives.
 */
package com.cylavel.unseen.UnseenActivities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavel.unseen.SelectorActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import recover.deleted.message.recovery.R;

/**
 * Exit confirmation. "No" and back both return to SelectorActivity with the custom animation; "yes"
 * only finishes this activity.
 */
public class ActivityQuit extends AppCompatActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quit);


        findViewById(R.id.quit_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(ActivityQuit.this, SelectorActivity.class);
                startActivity(intent);
                // overridePendingTransition is called right after startActivity, so the custom
                // enter and leave animations replace the default transition.
                overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave);
                finish();
            }
        });
        findViewById(R.id.quit_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Only this activity closes, and whatever lies beneath it in the back stack comes
                // back.
                finish();
            }
        });
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.exit_native_ad_id));
        // The template is made visible only here, so a failed load leaves it as the layout
        // declares it.
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            public void onNativeAdLoaded(NativeAd nativeAd) {
                NativeTemplateStyle.Builder nativeStyle = new NativeTemplateStyle.Builder();
                nativeStyle.withMainBackgroundColor(new ColorDrawable(Color.WHITE));
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(nativeStyle.build());
                template.setNativeAd(nativeAd);
                template.setVisibility(View.VISIBLE);

            }
        });
        // Building and loading happen after the listener is attached, so the loaded ad reaches it.
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Back repeats the steps of the No button instead of the default finish.
     */
    public void onBackPressed() {
        startActivity(new Intent(this, SelectorActivity.class));
        overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave);
        finish();
    }
}
