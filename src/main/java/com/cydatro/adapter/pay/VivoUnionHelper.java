/*
 * Hands a signed payment to vivo's SDK unchanged; the result comes back only through the callback.
 */
package com.cydatro.adapter.pay;

import android.app.Activity;

import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class VivoUnionHelper {
    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback)
    {
        VivoUnionSDK.payV2(activity, payInfo, callback);
    }
}
