/*
 * Lets the user send a WhatsApp message to a phone number that is not in their contacts, built
 * from a country code picker and typed fields. The send button joins the code and number, can
 * store the pair through NumberStore, and hands both to sendToWhatsApp, which fires a send intent
 * at the WhatsApp package. Numbers picked in ActivityNumberSaved come back through a local
 * "saved_number" broadcast that refills the fields. That receiver is registered in onCreate and
 * must be unregistered in onDestroy. The static AdManager.interstitialShown flag picks which ad
 * network's banner and interstitial are loaded.
 */
package com.cylavel.unseen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hbb20.CountryCodePicker;
import com.cylavel.unseen.UnseenActivities.ActivityNumberSaved;
import com.cylavel.unseen.ads.AdManager;
import com.cylavel.unseen.database.NumberStore;

import recover.deleted.message.recovery.R;

public class DirectChat extends AppCompatActivity {
    ImageView backButton;
    Button sendButton;
    EditText phoneNumberField;
    EditText messageField;
    CheckBox saveNumberCheckBox;
    CountryCodePicker countryCodePicker;
    Button savedNumbersButton;
    BroadcastReceiver mMessageReceiver;

    private void sendToWhatsApp(String number, String message) {
        String toNumber = number.replace("+", "").replace(" ", "");

        // The action given here is replaced by ACTION_SEND below, so the intent that goes out is a
        // send intent carrying the jid and text extras.
        Intent sendIntent = new Intent(Intent.ACTION_MAIN);
        sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");

        // resolveActivity returns null when nothing in that package handles the intent, so the
        // toast shows instead of startActivity throwing ActivityNotFoundException.
        if(sendIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(sendIntent);
        } else {
            Toast.makeText(this, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so this activity stays on the stack and a new SelectorActivity
        // is started on top of it.
        startActivity(new Intent(DirectChat.this, SelectorActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_chat);

        try {
            // getSupportActionBar returns null when the theme has no action bar; the catch absorbs
            // the NullPointerException that hide() would then throw.
            getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        phoneNumberField = findViewById(R.id.text_number);
        saveNumberCheckBox = findViewById(R.id.button_save_number);
        sendButton = findViewById(R.id.send_message_button);
        messageField = findViewById(R.id.text_message);
        countryCodePicker = findViewById(R.id.country_code);
        savedNumbersButton = findViewById(R.id.saved_numbers_button);

        // Registered below for "saved_number": a number tapped in ActivityNumberSaved fills the
        // number and the country.
        mMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String phoneNumber = intent.getStringExtra("number");
                String code = intent.getStringExtra("code");

                phoneNumberField.setText(phoneNumber);
                // The broadcast must carry "code" as a decimal string; if it is missing or not
                // numeric, parseInt throws NumberFormatException inside the receiver.
                countryCodePicker.setCountryForPhoneCode(Integer.parseInt(code));
            }
        };
        // A LocalBroadcastManager broadcast only reaches receivers in this app's process.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("saved_number"));
        savedNumbersButton.setOnClickListener(v -> startActivity(new Intent(this, ActivityNumberSaved.class)));
      
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = countryCodePicker.getSelectedCountryCode();
                String number = phoneNumberField.getText().toString().trim();
                String message = messageField.getText().toString().trim();

                // The picker's code has no leading plus, so "1" and "5551234" give "15551234". The
                // message check comes after the empty-number check, so a missing number is never
                // sent.
                String actual = code + number;
                if(TextUtils.isEmpty(number)) {
                    phoneNumberField.setError("Please enter phone number first.");
                } else {
                    if(TextUtils.isEmpty(message)) {
                        // An empty message becomes a single space, so EXTRA_TEXT is never an empty
                        // string.
                        message = " ";
                    }
                    if (saveNumberCheckBox.isChecked()) {
                        // The number and code are stored separately and before the send, so the
                        // pair is saved even when WhatsApp turns out to be missing.
                        new NumberStore(DirectChat.this).saveNumber(number, code);
                    }

                    sendToWhatsApp(actual, message);
                }
            }
        });

        backButton = findViewById(R.id.backIV);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        // While the static flag is false, AdMob is initialised and its banner and interstitial are
        // loaded; otherwise the Facebook banner and interstitial are used.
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
        // This unregisters the receiver registered in onCreate, so the LocalBroadcastManager
        // singleton no longer holds it or this activity after destruction.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }
}
