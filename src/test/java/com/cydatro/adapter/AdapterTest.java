/*
 * Robolectric tests that drive a PayAdapter against the in-memory vivo SDK under stubs. Each test
 * sets the SDK's static fields to choose vivo's answers and checks, in order, what the listener
 * heard. setUp gives every test an account that logs in (openId oid, age 20) and an initialised
 * adapter.
 */
package com.cydatro.adapter;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.vivo.unionsdk.open.VivoUnionSDK;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest implements BasePay.Listener {
    final List<Object> heard = new ArrayList<>();
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The instance initializer sets the key pair; APP_KEY K1 decides the signature asserted below.
     */
    final PayAdapter game = new PayAdapter() {
        { APP_ID = "A1"; APP_KEY = "K1"; }
    };

    public void onName2(String name2) { heard.add(name2); }
    public void onPaySuccess() { heard.add("paid"); }
    public void onPayFail(PayErrorCode code) { heard.add(code); }

    @Before
    public void setUp() {
        VivoUnionSDK.openId = "oid";
        VivoUnionSDK.age = 20;
        game.activity = activity;
        game.listener = this;
        game.init();
    }

    @Test
    public void signInTellsOpenIdOnceAndAge() {
        VivoUnionSDK.openId = null; // the player cancels
        game.toLogin();
        assertEquals("0", game.thirdAge);
        VivoUnionSDK.openId = "oid";
        game.toLogin();
        assertEquals("0", game.isNeedPayWait);
        assertEquals("20", game.thirdAge);
        VivoUnionSDK.openId = null; // vivo login would cancel
        game.toLogin();
        game.openVerified();
        // Calls whichever account callback the adapter registered with the SDK, as if vivo logged
        // the player out; thirdAge falls back to "0".
        VivoUnionSDK.accountCallback.onVivoAccountLogout(0);
        assertEquals("0", game.thirdAge);
        game.toPay();
        // Expects "1" from the first, cancelled sign-in, then "oid" three times, then "1" from
        // toPay, which tries to sign in again after the logout while openId is null.
        assertEquals(List.of("1", "oid", "oid", "oid", "1"), heard);
    }

    @Test
    public void payAsksVivoAndTellsAnswer() throws Exception {
        game.js_price = "6";
        game.js_order = "o1";
        game.js_name = "gem";
        game.toPay(); // not signed in: signs in, pays nothing
        // payState starts at -1, which the adapter is expected to report as Cancel.
        game.toPay();
        // js_price is multiplied by 100: "6" becomes "600".
        assertEquals("600", VivoUnionSDK.lastPayInfo.values().get("orderAmount"));
        // worked out with md5sum
        assertEquals("ae285f07bf84c57bcbe2551cef46a27f", VivoUnionSDK.lastPayInfo.signature());
        Field payState = VivoUnionSDK.class.getDeclaredField("payState"); // only a test sets it
        payState.setAccessible(true);
        // payState is private static, so reflection sets it with a null target; 0 should be heard
        // as "paid" and 3 as Fail.
        payState.setInt(null, 0);
        game.toPay();
        payState.setInt(null, 3);
        game.js_price = "1.15";
        game.toPay();
        // In double arithmetic 1.15 * 100 is 114.99999999999999, so this checks that the
        // conversion gives exactly 115.
        assertEquals("115", VivoUnionSDK.lastPayInfo.values().get("orderAmount"));
        assertEquals(List.of("oid", PayErrorCode.Cancel, "paid", PayErrorCode.Fail), heard);
    }

    @Test
    public void exitCancelledStaysConfirmedExits() {
        game.toExit(); // no choice set: cancel
        assertFalse(activity.isFinishing());
        VivoUnionSDK.exitConfirm = true;
        // Lets every permission pass but turns System.exit into an exception carrying the status,
        // so the JVM survives a confirmed exit.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission perm) { }
            public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            assertEquals("exit 0", assertThrows(SecurityException.class, game::toExit).getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // The activity was already finishing when System.exit(0) threw, so the adapter finishes it
        // before exiting.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareOpensChooserWithAppId() {
        ApplicationAdapter.APPID = "105";
        ShareAdapter share = new ShareAdapter();
        share.activity = activity;
        share.toShare();
        // The started intent is the chooser; the ACTION_SEND intent sits inside it under
        // EXTRA_INTENT.
        Intent send = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the tail is checked, because the app label comes before the space.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" 105"));
    }
}
