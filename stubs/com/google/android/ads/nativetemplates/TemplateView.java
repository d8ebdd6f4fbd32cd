// Stand-in for the Google native-ad templates, which no registry serves.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/** Shows a native ad as a blank area painted in the style's background. */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        setBackground(styles.mainBackgroundColor);
    }

    /**
     * Fills in nothing, unlike the templates, which show the ad's fields.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
