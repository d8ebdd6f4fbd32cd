/*
 * Shows a full-screen, swipeable carousel of help images with a header, a back button and a banner
 * ad. helpImages sets both the page count and the image for each position, through imageListener.
 * Back presses feed the same AdManager interstitial counter and threshold that the other screens
 * use.
 */
package com.cylavel.unseen;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageListener;
import com.cylavel.unseen.ads.AdManager;

import recover.deleted.message.recovery.R;

public class HelpActivity extends AppCompatActivity {

    /**
     * The array order is the page order; adding or removing an entry changes the page count
     * automatically through setPageCount.
     */
    int[] helpImages = new int[] {R.drawable.help_1,  R.drawable.help_2, R.drawable.help_3, R.drawable.help_4};

    RelativeLayout headerLayout;
    TextView titleView;
    ImageView backButton;
    CarouselView carouselView;

    @Override
    public void onBackPressed() {
        // Only the press that makes the shared counter exactly equal to the threshold shows an
        // interstitial instead of going back.
        AdManager.interstitialCounter++;
        if(AdManager.interstitialCounter == AdManager.interstitialThreshold)
        {
            if(!AdManager.interstitialShown)
            {
                AdManager.showAdmobInterstitialThenStart(this, null, 0);
            }
            else
            {
                AdManager.showFacebookInterstitialThenStart(this, null, 0);
            }
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        headerLayout = findViewById(R.id.header);
        // Reference sizes 1080 by 150 for the header and 60 by 60 for the back button go to
        // ScreenLayouts, and the params it returns replace each view's layout.
        RelativeLayout.LayoutParams headerParams = ScreenLayouts.scaledRelativeParams(this, 1080,150);
        headerLayout.setLayoutParams(headerParams);

        titleView = findViewById(R.id.topTV);

        backButton = findViewById(R.id.back);
        LinearLayout.LayoutParams backParams = ScreenLayouts.scaledLinearParams(this, 60,60);
        backButton.setLayoutParams(backParams);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        carouselView = findViewById(R.id.carouselView);
        // The page count comes from the array length, so the positions passed to the listener stay
        // inside helpImages' bounds.
        carouselView.setPageCount(helpImages.length);
        carouselView.setImageListener(imageListener);

        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        if(!AdManager.interstitialShown)
        {
            AdManager.initAds(this);
            AdManager.showAdmobBanner(this, bannerContainer);
            AdManager.loadAdmobInterstitial(this);
        }
        else
        {
            AdManager.showFacebookBanner(this, bannerContainer);
            AdManager.loadFacebookInterstitial(this);
        }
    }

    @Override
    protected void onDestroy() {
        AdManager.destroyAds();
        super.onDestroy();
    }

    /**
     * As an instance field initialiser, this runs during construction, before onCreate, so the
     * listener is already set when it is passed at setImageListener.
     */
    ImageListener imageListener = new ImageListener() {
        @Override
        public void setImageForPosition(int position, ImageView imageView) {
            // CENTER_INSIDE only shrinks an image to fit and never enlarges it.
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(helpImages[position]);
        }
    };

}
