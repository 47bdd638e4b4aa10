/*
 * Opens MainActivity's drawer items for a newly signed-in user and checks the fragment each one
 * shows. The @Before method builds and resumes MainActivity once per test. open runs a menu
 * action, idles the main looper so the fragment transaction takes effect, and returns whatever
 * sits in fragment_frame_layout. Values that come from server replies are polled with
 * TestUsers.waitFor before they are asserted, and started activities are read back through
 * Robolectric's shadow of main.
 */
package co.in.zalrivik.selfcare.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import co.in.zalrivik.selfcare.MainActivity;
import co.in.zalrivik.selfcare.PreviewLabs;
import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.TestUsers;
import co.in.zalrivik.selfcare.helper.Constants;
import co.in.zalrivik.selfcare.helper.SessionHandler;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The drawer's Wallet, Invite friends and Lab items, for a new user, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    private Context ctx;
    /**
     * Shared by open, which needs its views, and by the tests, which read the activities it
     * starts.
     */
    private MainActivity main;

    @Before
    public void signIn() {
        ctx = RuntimeEnvironment.getApplication();
        TestUsers.signIn(ctx);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void walletShowsWalletIdAndBalance() {
        Fragment wallet = open(R.id.nav_wallet);
        TextView balance = wallet.getView().findViewById(R.id.FW_TV_balance);
        // The balance text stays empty until the wallet reply arrives; a new user's balance reads
        // "0".
        TestUsers.waitFor(() -> balance.getText().length() > 0, 250);
        assertEquals("0", balance.getText().toString());
        // The wallet id shown must match the one stored in SessionHandler under "WALLET_ID", which
        // must not be empty.
        String walletId = SessionHandler.getInstance().get(ctx, "WALLET_ID");
        assertFalse(walletId.isEmpty());
        assertEquals(walletId, ((TextView) wallet.getView().findViewById(R.id.FW_TV_wallet_id)).getText().toString());
    }

    @Test
    public void inviteSharesTheReferralCode() {
        // MainActivity's refresh saves the referral code of the user's details.
        TestUsers.waitFor(() -> !SessionHandler.getInstance().get(ctx, Constants.SESSIONREFERRAL_CODE).isEmpty(), 250);
        String code = SessionHandler.getInstance().get(ctx, Constants.SESSIONREFERRAL_CODE);
        Fragment invite = open(R.id.nav_friends);
        assertEquals(code, ((TextView) invite.getView().findViewById(R.id.FIF_TV_referral_code)).getText().toString());
        invite.getView().findViewById(R.id.FIF_BT_share).performClick();
        // Share opens a chooser; the ACTION_SEND intent inside it must carry the referral code in
        // its text.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(code));
    }

    @Test
    public void eachLabPackageOpensItsPreview() {
        ListView list = open(R.id.nav_lab).getView().findViewById(R.id.FL_LV_lab_packages);
        // Expected package names in list order; position i must send extra "position" = i and this
        // title.
        String[] names = {"Gold Male", "Gold Female", "Platinum Male", "Platinum Female"};
        assertEquals(names.length, list.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            // getNextStartedActivity consumes the intent, so each pass sees only the activity that
            // its own tap started.
            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(PreviewLabs.class.getName(), started.getComponent().getClassName());
            assertEquals(i, started.getIntExtra("position", -1));
            assertEquals(names[i], started.getStringExtra("title"));
            // Built from the started intent, so the toolbar title comes from the "title" extra;
            // the loop then waits for the preview image to load.
            PreviewLabs preview = Robolectric.buildActivity(PreviewLabs.class, started).setup().get();
            assertEquals(names[i], ((Toolbar) preview.findViewById(R.id.ATTB_toolbar)).getTitle().toString());
            ImageView image = preview.findViewById(R.id.image_preview_labs);
            TestUsers.waitFor(() -> image.getDrawable() != null, 250);
        }
    }

    /** Taps a drawer item and returns the fragment it shows. */
    private Fragment open(int item) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(item, 0);
        // The menu action posts the fragment change; without idling, findFragmentById could still
        // return the earlier fragment.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_frame_layout);
        assertNotNull(shown);
        return shown;
    }
}
