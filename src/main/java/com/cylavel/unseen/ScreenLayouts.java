/*
 * Two factories return LinearLayout or RelativeLayout params from design-pixel sizes, and they
 * read the display metrics on each call.
 */
package com.cylavel.unseen;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

// Scales sizes laid out for a 1080x1920 screen to the device's display.
public class ScreenLayouts {
    /**
     * Multiplying before dividing keeps precision, and integer division truncates. A 540 by 960
     * size on a 720 by 1280 display gives 720*540/1080 = 360 and 1280*960/1920 = 640.
     */
    public static LinearLayout.LayoutParams scaledLinearParams(Context context, int original_width, int original_height) {
        return new LinearLayout.LayoutParams(
                context.getResources().getDisplayMetrics().widthPixels * original_width / 1080,
                context.getResources().getDisplayMetrics().heightPixels * original_height / 1920);
    }

    public static RelativeLayout.LayoutParams scaledRelativeParams(Context context, int original_width, int original_height) {
        return new RelativeLayout.LayoutParams(
                context.getResources().getDisplayMetrics().widthPixels * original_width / 1080,
                context.getResources().getDisplayMetrics().heightPixels * original_height / 1920);
    }
}
