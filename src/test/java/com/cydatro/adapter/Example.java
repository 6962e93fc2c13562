/*
 * A runnable walk-through rather than a check. It plays one session against the in-memory vivo SDK
 * (sign in, pay, share, exit) and prints what the listener and the share chooser produce.
 */
package com.cydatro.adapter;

import android.app.Activity;
import android.content.Intent;

import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class Example implements BasePay.Listener {
    public void onName2(String name2) { System.out.println("signed in: " + name2); }
    public void onPaySuccess() { System.out.println("paid"); }
    public void onPayFail(PayErrorCode code) { System.out.println("pay: " + code); }

    @Test
    public void play() {
        ApplicationAdapter.APPID = "105";
        BaseManager.sourceId = "src1";
        VivoUnionSDK.openId = "open-42";
        VivoUnionSDK.age = 18;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayAdapter pay = new PayAdapter() {
            { APP_ID = "105"; APP_KEY = "key"; }
        };
        pay.activity = activity;
        pay.listener = this;
        pay.init();
        pay.toLogin();
        // Prints the age from the SDK's real-name answer, expected to be 18 here.
        System.out.println("age: " + pay.thirdAge);
        pay.js_price = "6";
        pay.js_order = "order-1";
        pay.js_sid = "s1";
        pay.js_name = "60 gems";
        // The player is already signed in, so this pays. The SDK answers with payState, and at its
        // initial -1 this prints pay: Cancel.
        pay.toPay();
        ShareAdapter share = new ShareAdapter();
        share.activity = activity;
        share.toShare();
        Intent send = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("shared: " + send.getStringExtra(Intent.EXTRA_TEXT));
        // exitConfirm is left false, so vivo's side cancels and the run continues; AdapterTest
        // shows that a confirmed exit ends in System.exit(0).
        pay.toExit();
        System.out.println("exit cancelled");
    }
}
