/*
 * Drives DirectChat and the saved-numbers list under Robolectric. The first test walks the send
 * button through an empty number, a missing messenger, a sent message and an unticked save box,
 * then checks what NumberStore kept. The second stores numbers directly, opens the saved list,
 * taps a row, and checks that DirectChat is filled from it and that Back leads to
 * SelectorActivity.
 */
package com.cylavel.unseen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavel.unseen.UnseenActivities.ActivityNumberSaved;
import com.cylavel.unseen.database.NumberStore;
import com.cylavel.unseen.models.NumberItem;
import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import recover.deleted.message.recovery.R;

@RunWith(RobolectricTestRunner.class)
public class DirectChatTest {

    /**
     * Registers a match for a text/plain ACTION_SEND aimed at com.whatsapp, so the package manager
     * reports the messenger as present; until this runs, DirectChat shows its not-installed toast.
     */
    private static void whatsAppInstalled() {
        Intent send = new Intent(Intent.ACTION_SEND).setPackage("com.whatsapp").setType("text/plain");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.whatsapp";
        info.activityInfo.name = "com.whatsapp.Conversation";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, info);
    }

    /**
     * Fills the number, message and save box, then clicks send, so each call is one full attempt.
     */
    private static void send(DirectChat chat, String number, String message, boolean save) {
        ((EditText) chat.findViewById(R.id.text_number)).setText(number);
        ((EditText) chat.findViewById(R.id.text_message)).setText(message);
        ((CheckBox) chat.findViewById(R.id.button_save_number)).setChecked(save);
        chat.findViewById(R.id.send_message_button).performClick();
    }

    @Test
    public void sendOpensWhatsAppForCodeAndNumberAndSavesTickedNumbers() {
        DirectChat chat = Robolectric.buildActivity(DirectChat.class).setup().get();
        send(chat, "", "hello", true);
        assertEquals("Please enter phone number first.", ((EditText) chat.findViewById(R.id.text_number)).getError().toString());
        assertNull(shadowOf(chat).getNextStartedActivity());

        // This attempt fails for lack of the messenger, yet the number is still saved: it is the
        // first of the two rows asserted below.
        send(chat, "555 1234", "hello", true);
        assertEquals("Whatsapp Not Installed", ShadowToast.getTextOfLatestToast());
        whatsAppInstalled();
        ((CountryCodePicker) chat.findViewById(R.id.country_code)).setCountryForPhoneCode(91);
        send(chat, "98765 43210", "", true);
        Intent sent = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        // The jid joins code 91 with the number's digits, spaces dropped, so "98765 43210" gives
        // "919876543210" before the domain.
        assertEquals("919876543210@s.whatsapp.net", sent.getStringExtra("jid"));
        // An empty message is sent as a single space.
        assertEquals(" ", sent.getStringExtra(Intent.EXTRA_TEXT));
        send(chat, "111", "not saved", false);

        List<NumberItem> saved = new NumberStore(chat).getSavedNumbers();
        // Two rows: the empty number was rejected, and "111" had its save box unticked.
        assertEquals(2, saved.size());
        assertEquals("555 1234", saved.get(0).getNumber());
        assertEquals("98765 43210", saved.get(1).getNumber());
        assertEquals("91", saved.get(1).getCode());
    }

    @Test
    public void aTappedSavedNumberClosesTheListAndFillsDirectChat() {
        NumberStore store = new NumberStore(RuntimeEnvironment.getApplication());
        store.saveNumber("5551234", "1");
        store.saveNumber("9876543210", "91");
        DirectChat chat = Robolectric.buildActivity(DirectChat.class).setup().get();
        chat.findViewById(R.id.saved_numbers_button).performClick();
        Intent list = shadowOf(chat).getNextStartedActivity();
        assertEquals(new ComponentName(chat, ActivityNumberSaved.class), list.getComponent());

        ActivityNumberSaved saved = Robolectric.buildActivity(ActivityNumberSaved.class, list).setup().get();
        RecyclerView numbers = saved.findViewById(R.id.recycler_saved_numbers);
        // Measure and layout create the row views; without them findViewHolderForAdapterPosition
        // returns null.
        numbers.measure(0, 0);
        numbers.layout(0, 0, 1000, 2000);
        assertEquals(2, numbers.getAdapter().getItemCount());
        // Position 1 is the second saved row, number "9876543210" with code "91".
        numbers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lay_foreground).performClick();
        assertTrue(saved.isFinishing());
        // Runs the work posted on the main looper, after which the chat's fields hold the tapped
        // number.
        ShadowLooper.idleMainLooper();

        assertEquals("9876543210", ((EditText) chat.findViewById(R.id.text_number)).getText().toString());
        assertEquals("91", ((CountryCodePicker) chat.findViewById(R.id.country_code)).getSelectedCountryCode());

        chat.onBackPressed();
        assertEquals(SelectorActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }
}
