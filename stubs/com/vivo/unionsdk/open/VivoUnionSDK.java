// A plain stand-in for vivo's union SDK: it plays vivo's side in memory.
package com.vivo.unionsdk.open;

import android.app.Activity;

/**
 * Answers each call at once from preset static fields: login and real-name lookups succeed only
 * with openId set, and payments always report state -1.
 */
public class VivoUnionSDK {
    // login's account; no openId: cancelled; age 0: not real-named
    public static String userName, openId, authToken;
    public static int age;
    public static boolean exitConfirm;
    public static VivoAccountCallback accountCallback;
    public static VivoPayInfo lastPayInfo;
    private static int payState = -1;

    public static void onPrivacyAgreed(Activity activity) {
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        if (openId != null) accountCallback.onVivoAccountLogin(userName, openId, authToken);
        else accountCallback.onVivoAccountLoginCancel();
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        if (openId != null) callback.onGetRealNameInfoSucc(age > 0, age);
        else callback.onGetRealNameInfoFailed();
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        if (exitConfirm) callback.onExitConfirm();
        else callback.onExitCancel();
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        lastPayInfo = payInfo;
        callback.onVivoPayResult(payState, new OrderResultInfo());
    }
}
