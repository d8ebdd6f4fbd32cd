/*
 * Home screen that sends taps to the app's other screens, most of them through an interstitial-ad
 * step, and on API 30 and later asks the user to pick the two messaging packages' status folders
 * with the system document-tree picker. onCreate sizes and wires the views and builds the launcher
 * popup once, so that onClick can show it later. The recent-status button drives a chain of folder
 * picks, runtime permission requests and their result callbacks. The chosen folder URIs are stored
 * through PrefsHelper under "fileN" and "fileB", and those same keys decide whether a picker opens
 * again. AdManager's static interstitialShown flag picks the ad path both here and in onCreate.
 */
package com.cylavel.unseen;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cylavel.unseen.ads.AdManager;
import com.cylavel.unseen.ads.PrefsHelper;

import java.io.File;

import recover.deleted.message.recovery.R;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView wappButton,recentButton,statusButton;
    ImageView rateButton,shareButton,policyButton,moreButton,helpButton,modeButton;
    LinearLayout chatLayout;
    Dialog popupDialog;
    Animation blinkAnimation;

    /**
     * Checked as one group by hasPermissions and requested together under codes 22 and 21, so a
     * single missing grant among the three counts as not granted.
     */
    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Returns false at the first permission that is not granted; a null context, a null array or
     * an empty list all return true because the loop never runs.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The package info is fetched only to see whether the call throws: NameNotFoundException means
     * not installed, and any returned info means installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }


    //<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< Android 11 Permission >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    public void pickWhatsAppFolder() {

        System.out.println("mydhfhsdkfsd 00");
        if (isPackageInstalled(getApplicationContext(), "com.whatsapp")) {

            StorageManager storageManager = (StorageManager) getApplicationContext().getSystemService(STORAGE_SERVICE);
            String uriString = "";

            // When the status directory exists on primary storage, its URL-encoded path (%2F for
            // each slash) becomes the picker's starting point; otherwise uriString stays empty and
            // the picker opens at the top of the volume.
            if (new File(Environment.getExternalStorageDirectory() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses").isDirectory())
                uriString = "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
            // createOpenDocumentTreeIntent needs API 29 or later, and onClick calls this method
            // only on API 30 and later.
            Intent intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
            // The volume's default initial URI names a root, so swapping /root/ for /document/ and
            // appending %3A (an encoded colon) and the path turns it into a document inside that
            // root; a root ending in /root/primary, for example, becomes
            // /document/primary%3AAndroid%2Fmedia%2F and so on.
            Uri uri = Uri.parse(((Uri) intent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString().replace("/root/", "/document/") + "%3A" + uriString);

            intent.putExtra("android.provider.extra.INITIAL_URI", uri);

            System.out.println(uriString + "gdgdg");

            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The persistable grant is what lets onActivityResult call
            // takePersistableUriPermission, so the folder stays readable after a restart.
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

            // The result comes back to onActivityResult under 1012, where the chosen tree is
            // stored as "fileN".
            startActivityForResult(intent, 1012);

        } else {
            Toast.makeText(this, "Whats App Not installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same steps as pickWhatsAppFolder but for the business package, whose folder name holds a
     * space encoded as %20. The result returns under 1013 and is stored as "fileB". When the
     * package is missing, nothing happens and no toast is shown.
     */
    public void pickWhatsAppBusinessFolder() {
        System.out.println("mydhfhsdkfsd 00");
        if (isPackageInstalled(getApplicationContext(), "com.whatsapp.w4b")) {

            StorageManager storageManager = (StorageManager) getApplicationContext().getSystemService(STORAGE_SERVICE);
            String uriString = "";

            if (new File(Environment.getExternalStorageDirectory() + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses").isDirectory())
                uriString = "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses";

            Intent intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
            Uri uri = Uri.parse(((Uri) intent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString().replace("/root/", "/document/") + "%3A" + uriString);

            intent.putExtra("android.provider.extra.INITIAL_URI", uri);

            System.out.println(uriString + "gdgdg");

            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

            startActivityForResult(intent, 1013);
        }
    }

    //<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< Ads >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>


    void showAdThenStart(Intent intent) {
        // Both branches raise the shared AdManager.interstitialCounter, which MyStatusActivity
        // also counts. The intent is never started here, so the destination opens only if
        // AdManager launches it. A false interstitialShown takes the AdMob path and a true one
        // takes the Facebook path.
        if (!AdManager.interstitialShown) {
            AdManager.interstitialCounter++;
            AdManager.showAdmobInterstitialThenStart(this, intent, 0);
        } else {
            AdManager.interstitialCounter++;
            AdManager.showFacebookInterstitialThenStart(this, intent, 0);
        }
    }

    
    //<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< Popup Panel >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    
    void initPopup(){

        // The dialog is built once from onCreate and then reused; onClick only shows it, so it
        // must exist before the first tap on wappBtn.
        popupDialog = new Dialog(this);
        popupDialog.setContentView(R.layout.popup_lay);
        // The transparent window background keeps the dialog's default frame from drawing behind
        // the layout.
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout alertLay = popupDialog.findViewById(R.id.alertLay);
        // Sizes scale from a 1080x1920 reference: on a 720x1280 screen the panel is 720*900/1080 =
        // 600 by 1280*600/1920 = 400 pixels. Multiplying before dividing keeps the integer result
        // from losing precision.
        RelativeLayout.LayoutParams popLay = new RelativeLayout.LayoutParams(
                (getResources().getDisplayMetrics().widthPixels*(900))/(1080),
                (getResources().getDisplayMetrics().heightPixels*(600))/(1920));

        alertLay.setLayoutParams(popLay);

        ImageView wapp_button = popupDialog.findViewById(R.id.btn_wapp);
        ImageView wappb_button = popupDialog.findViewById(R.id.btn_wapp_bus);

        // One params object is shared by both buttons; on a 720x1280 screen each button is 548 by
        // 153 pixels.
        RelativeLayout.LayoutParams btnParam = new RelativeLayout.LayoutParams(
                (getResources().getDisplayMetrics().widthPixels*(822))/(1080),
                (getResources().getDisplayMetrics().heightPixels*(230))/(1920));

        wapp_button.setLayoutParams(btnParam);
        wappb_button.setLayoutParams(btnParam);

        // getLaunchIntentForPackage returns null for a package that is not installed, and
        // startActivity then fails. That lands in the catch, which shows the install toast. The
        // popup closes in either case.
        wapp_button.setOnClickListener((view -> {
            try {
                startActivity(getPackageManager().getLaunchIntentForPackage("com.whatsapp"));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(MainActivity.this, "Please Install WhatsApp For Download Status!!!!!", Toast.LENGTH_SHORT).show();
            }
            popupDialog.dismiss();
        }));

        wappb_button.setOnClickListener((view -> {
            try {
                startActivity(getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b"));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(MainActivity.this, "Please Install WhatsApp Business For Download Status!!!!!", Toast.LENGTH_SHORT).show();
            }
            popupDialog.dismiss();
        }));
    }


    //<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< Android 11 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 2296 only reports a missing all-files access on API 30 and later; nothing is stored in
        // that case.
        if (requestCode == 2296) {
            if (Build.VERSION.SDK_INT >= 30) {
                if (!Environment.isExternalStorageManager()) {
                    Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 1012) {

            // A cancel shows the toast but still runs the try below. With no returned data the
            // getData call fails, the catch leaves "fileN" unset, and the next recentBtn tap asks
            // again.
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
            }
            try {
                Uri uri = data.getData();

                // Permission is taken before the URI is saved, so if taking it throws, nothing is
                // stored for "fileN".
                getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                PrefsHelper.putString(MainActivity.this, "fileN", uri.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == 1013) {

            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
            }
            try {
                Uri uri = data.getData();

                // The order is reversed here: "fileB" is written before the permission is taken,
                // so the key is set even when the grant call throws.
                PrefsHelper.saveString(MainActivity.this, "fileB", uri.toString());
                getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Asked again only when a folder came back but could not be saved; a cancel or a
            // saved folder ends here, as for 1012.
            if (resultCode != RESULT_CANCELED && PrefsHelper.getCachedString(MainActivity.this, "fileB", "").equals("")) {
                pickWhatsAppBusinessFolder();
            }
        }
    }
    
    //<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< OnClick Events >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    // This app's store page, which rateBtn opens and shareBtn sends.
    String storePage() {
        return "https://play.google.com/store/apps/details?id=" + getPackageName();
    }

    @Override
    public void onClick(View view) {

        Intent intent;

        // Dispatches on the view id; an id that has no case here does nothing.
        switch (view.getId()) {

            case R.id.wappBtn:
                // Shows the dialog that initPopup built during onCreate.
                popupDialog.show();
                break;
            case R.id.recentBtn:
                // On API 30 and later, each folder whose key is still empty gets a picker, so one
                // tap can launch both pickers in turn. The permission check below runs right
                // after, without waiting for their results.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (PrefsHelper.getString(MainActivity.this, "fileN", "").equals("")) {
                        pickWhatsAppFolder();
                    }
                    if (PrefsHelper.getCachedString(MainActivity.this, "fileB", "").equals("")) {
                        pickWhatsAppBusinessFolder();
                    }
                }
                // Missing permissions are requested with code 22, and onRequestPermissionsResult
                // opens RecStatusActivity once they are granted; if nothing is missing, the screen
                // opens right away.
                if (!hasPermissions(this, permissions)) {
                    ActivityCompat.requestPermissions(this, permissions, 22);
                } else {
                    intent = new Intent(MainActivity.this, RecStatusActivity.class);
                    showAdThenStart(intent);
                }
                break;

            case R.id.statusBtn:
                intent = new Intent(MainActivity.this, MyStatusActivity.class);
                showAdThenStart(intent);
                break;

            case R.id.modeBtn:
                Log.e("onClick: ", "click");
                // Any stored mode other than MODE_NIGHT_NO switches to NO, so the button toggles
                // between the two. The chosen mode is saved under "night_mode" so that
                // getNightMode and the icon in onCreate follow it.
                if (PrefsHelper.getNightMode(this) == AppCompatDelegate.MODE_NIGHT_NO) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    PrefsHelper.putInt(this, "night_mode", AppCompatDelegate.MODE_NIGHT_YES);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    PrefsHelper.putInt(this, "night_mode", AppCompatDelegate.MODE_NIGHT_NO);
                }
                break;

            case R.id.chatBtn:
                intent = new Intent(MainActivity.this, DirectChat.class);
                showAdThenStart(intent);
                break;

            case R.id.helpBtn:
                intent = new Intent(MainActivity.this, HelpActivity.class);
                showAdThenStart(intent);
                break;

            case R.id.policyBtn:
                intent = new Intent(MainActivity.this, PrivacyActivity.class);
                showAdThenStart(intent);
                break;

            case R.id.rateBtn:
                // Rate and share both use storePage(), which is built from the running package
                // name, so the link always matches the installed package.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storePage()));
                showAdThenStart(intent);
                break;

            case R.id.shareBtn:
                intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, storePage());
                // The chooser wraps the send intent, and it is the chooser that passes through the
                // ad step.
                showAdThenStart(Intent.createChooser(intent, "Share via"));
                break;
        }
    }


    /**
     * Counts re-requests under code 21 for the life of this activity instance. Nothing here resets
     * it, so once it passes 2, every later denial only shows the settings toast.
     */
    int permissionRequestCount = 0;

    //<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< On Create >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        wappButton = findViewById(R.id.wappBtn);
        LinearLayout.LayoutParams wappParams;

        //<<<<<<<<<<<<< Blink Animation >>>>>>>>>>>>>.

        blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        chatLayout = findViewById(R.id.chatBtn);
        chatLayout.setOnClickListener(this);

        // The blink animation runs on the popup-launcher button from the moment the screen
        // appears.
        wappButton.startAnimation(blinkAnimation);
        wappButton.setOnClickListener(this);
        // Every button's size comes from ScreenLayouts. One params object can be shared: rsParams
        // serves two buttons and smallBtnsParams serves five.
        wappParams = ScreenLayouts.scaledLinearParams(this, 561, 346);
        wappButton.setLayoutParams(wappParams);

        recentButton = findViewById(R.id.recentBtn);
        recentButton.setOnClickListener(this);

        statusButton = findViewById(R.id.statusBtn);
        statusButton.setOnClickListener(this);

        modeButton = findViewById(R.id.modeBtn);
        modeButton.setOnClickListener(this);

        // The icon follows the stored mode: night shows light_mode and anything else shows
        // dark_mode, matching the two cases that onClick toggles between.
        int night_mode = PrefsHelper.getNightMode(this);
        if (night_mode==AppCompatDelegate.MODE_NIGHT_YES){
            modeButton.setImageResource(R.drawable.light_mode);
        }else {
            modeButton.setImageResource(R.drawable.dark_mode);
        }

        LinearLayout.LayoutParams rsParams = ScreenLayouts.scaledLinearParams(this, 532, 442);
        recentButton.setLayoutParams(rsParams);
        statusButton.setLayoutParams(rsParams);

        //<<<<<<<<<<<<<<<<<<< Smaller Button >>>>>>>>>>>>>>>>>>>>>>>>.

        rateButton = findViewById(R.id.rateBtn);
        rateButton.setOnClickListener(this);

        shareButton = findViewById(R.id.shareBtn);
        shareButton.setOnClickListener(this);

        policyButton = findViewById(R.id.policyBtn);
        policyButton.setOnClickListener(this);

        moreButton = findViewById(R.id.moreBtn);
        moreButton.setOnClickListener(this);

        LinearLayout.LayoutParams smallBtnsParams = ScreenLayouts.scaledLinearParams(this, 140, 220);

        rateButton.setLayoutParams(smallBtnsParams);
        shareButton.setLayoutParams(smallBtnsParams);
        policyButton.setLayoutParams(smallBtnsParams);
        moreButton.setLayoutParams(smallBtnsParams);
        modeButton.setLayoutParams(smallBtnsParams);

        helpButton = findViewById(R.id.helpBtn);
        helpButton.setOnClickListener(this);

        LinearLayout.LayoutParams helpBtnParams = ScreenLayouts.scaledLinearParams(this, 844, 160);
        helpButton.setLayoutParams(helpBtnParams);

        // initPopup must run before any tap on wappBtn, because onClick shows popupDialog
        // directly.
        initPopup();

        LinearLayout adContainer = findViewById(R.id.banner_container);

        // This uses the same network split as showAdThenStart: while interstitialShown is false
        // the AdMob banner and interstitial are set up, otherwise the Facebook ones.
        if (!AdManager.interstitialShown) {
            AdManager.initAds(MainActivity.this);
            AdManager.showAdmobBanner(this, adContainer);
            AdManager.loadAdmobInterstitial(MainActivity.this);
        } else {
            AdManager.showFacebookBanner(this,adContainer);
            AdManager.loadFacebookInterstitial(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 21 is the retry loop: each denial raises permissionRequestCount and asks again
        // while the count is at most 2. For example, the first and second denials give counts 1
        // and 2 and ask again, and the third gives 3 and shows the settings toast.
        if (requestCode == 21){
            if (!hasPermissions(this,this.permissions)) {
                permissionRequestCount++;
                // check how many times we have asked for permissions
                // 2 times try from the application if not granted then go to settings
                if (permissionRequestCount <= 2) {
                    ActivityCompat.requestPermissions(this, this.permissions, 21);
                } else {
                    // permission has been denied so ask to open permission app info
                    Toast.makeText(this, "Go to settings to grant permission", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Code 22 comes from recentBtn: a grant opens RecStatusActivity through the ad step, and a
        // denial hands over to the code-21 loop.
        if (requestCode == 22) {
            if (!MainActivity.hasPermissions(MainActivity.this, this.permissions)) {
                try {
                    ActivityCompat.requestPermissions(this, this.permissions, 21);
                } catch (Exception e) {
                    Toast.makeText(MainActivity.this, "Go to settings to grant permission", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            } else {
                Intent intent = new Intent(MainActivity.this, RecStatusActivity.class);
                showAdThenStart(intent);
            }
        }
    }
}
