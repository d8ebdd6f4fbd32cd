/*
 * Starts the app's launcher activity under Robolectric, advances the main looper through the
 * splash delay, checks that it opens SelectorActivity, then renders that screen to a PNG file. The
 * launcher class is read from the manifest through the package manager, so the test follows
 * whichever activity the manifest names. The timing checks pin the splash delay to more than four
 * and at most six seconds of looper time.
 */
package com.cylavel.unseen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The app's start, as the README's start command runs it: the manifest's launcher activity, the
 * splash timer, and the screen reached, saved as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherReachesSelectorAfterSplash() throws Exception {
        // Must run before the activity is built.
        installProviders();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> launcherClass =
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // Sets the component so the intent matches what the system would deliver to the launcher.
        launch.setClassName(context, launcher.activityInfo.name);

        Activity splash = Robolectric.buildActivity(launcherClass, launch).setup().get();
        // Nothing may start within four seconds; the next two seconds must bring the start.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SelectorActivity.class.getName(), next.getComponent().getClassName());
        // The reached screen is built from the recorded intent, since Robolectric records started
        // activities without creating them.
        Activity reached = Robolectric.buildActivity(SelectorActivity.class, next).setup().get();
        File png = savePng(reached, "target/start-screen.png");
        System.out.println("Start reached " + reached.getClass().getSimpleName() + ", screen saved to " + png);
        assertTrue(png.length() > 0);
    }

    /** Creates the manifest's content providers, as the system does when it starts the app. */
    static void installProviders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // GET_PROVIDERS fills info.providers; each one is set up under its manifest authority.
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    static File savePng(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // EXACTLY specs force the root to the display size, and layout must follow measure before
        // draw gives real output.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        // NATIVE graphics mode makes this drawing produce real pixels; the quality value 100 is
        // ignored because PNG is lossless.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and its folder must exist or
        // FileOutputStream throws.
        File file = new File(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
