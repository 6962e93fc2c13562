/*
 * Connects the game's login, exit, payment and real-name checks to the vivo union SDK, writing
 * results into inherited state. In init, account callbacks are registered. A login stores the
 * openId in mUid and as name2, then asks for real-name info, which sets thirdAge. toPay sends the
 * player to login while mUid is empty. Otherwise it builds an order from the inherited js_price,
 * js_order, js_sid and js_name fields and signs it with APP_ID and APP_KEY. The SDK's result code
 * is then mapped to success, cancel or failure. Payments rely on init having run, since only its
 * callbacks fill mUid.
 */
package com.cydatro.adapter;

import android.util.Log;

import com.cydatro.adapter.pay.OrderBean;
import com.cydatro.adapter.pay.RoleInfoBean;
import com.cydatro.adapter.pay.VivoSign;
import com.cydatro.adapter.pay.VivoUnionHelper;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public abstract class PayAdapter extends BasePay {
    /**
     * Not assigned in this class; both are handed to VivoSign each time a pay request is built.
     */
    protected String APP_ID;
    protected String APP_KEY;
    /**
     * An empty string means no account is logged in; it is filled on login and emptied on logout.
     */
    private String mUid = "";

    // 初始化
    @Override
    public void init()
    {
        isNeedPayWait = "0";

        VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
        vivoConfigInfo.setPassPrivacy(true);//游戏是否已经获得用户的县级敏感授权（如是请设为ture,消除弹屏）

        VivoUnionSDK.onPrivacyAgreed(activity);

        //sdk账号相关回调
        VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String userName, String openId, String authToken) {
                // The openId serves as the payment user id and as name2, which toLogin treats as a
                // live session.
                mUid = openId;
                setName2(openId);
                doGetVerifiedInfo();
                Log.d("vivo login", userName+"onVivoAccountLogin" + openId);
            }

            @Override
            public void onVivoAccountLogout(int i) {
                Log.d("vivo login", "onVivoAccountLogout");
                thirdAge = "0";
                mUid = "";
                clearName2();
            }

            @Override
            public void onVivoAccountLoginCancel() {
                Log.d("vivo login", "onVivoAccountLoginCancel");
                // A cancel leaves name2 as the one-character "1", so the next toLogin still opens
                // the SDK login.
                thirdAge = "0";
                setName2("1");
            }
        });

    }

    // 登录
    @Override
    public void toLogin()
    {
        // A name of length 0 or 1 (empty, or "1" after a cancel) counts as logged out; a longer
        // one is reported through notifyName2 with no new login.
        if(getName2().length()<=1) {
            clearName2();
            VivoUnionSDK.login(activity);
        }
        else
        {
            notifyName2();
        }

    }

    @Override
    public void loginWX()
    {

    }

    // 退出
    @Override
    public void toExit()
    {
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                // The activity is finished first, then the whole process is ended.
                activity.finish();
                System.exit(0);
            }

            @Override
            public void onExitCancel() {
            }
        });
    }

    // 支付
    @Override
    public void toPay()
    {
        // With no account, only login starts here; nothing retries the payment afterwards.
        if(mUid==""){
            toLogin();
        }else{
            VivoPayInfo payInfo = VivoSign.createPayInfo(mUid, getOrderBean(), APP_ID, APP_KEY);
            VivoUnionHelper.payV2(activity, payInfo, new VivoPayCallback() {
                @Override
                public void onVivoPayResult(int orderState, OrderResultInfo orderResultInfo) {
                    // A code of 0 is success and -1 is a user cancel; any other code is a failure.
                    if (orderState == 0) {
                        Log.d("vivo", "pay success");
                        notifyPaySuccess();
                    } else if (orderState == -1) {
                        notifyPayFail(PayErrorCode.Cancel);
                        Log.d("vivo", "pay cancel");
                    } else {
                        notifyPayFail(PayErrorCode.Fail);
                        Log.d("vivo", "pay fail");
                    }
                }
            });
        }
    }

    @Override
    public void openVerified()
    {
        // Real-name info is fetched after each login, so verification is reached through login.
        toLogin();
    }

    private void doGetVerifiedInfo() {
        VivoUnionSDK.getRealNameInfo(activity, new VivoRealNameInfoCallback() {
            @Override
            public void onGetRealNameInfoSucc(boolean isRealName, int age) {
                Log.d("userInfo isRealName" , "" + isRealName);
                Log.d("userInfo age" , "" + age);
                if(isRealName){
                    // Example: a verified player aged 17 gives "17"; an unverified player or a
                    // failed query gives "0".
                    thirdAge = ""+age;
                }else{
                    thirdAge = "0";
                }
            }

            @Override
            public void onGetRealNameInfoFailed() {
                Log.d("userInfo fail" , "fail");
                thirdAge = "0";
            }
        });
    }

    private RoleInfoBean getRoleInfoBean() {
        String serverId = js_sid;
        String sourceId = BaseManager.getSourceId();
        // Only the server id and source id are real values; every other role field is "0" or
        // empty.
        return new RoleInfoBean("0", "0", "0", "0", serverId, "", sourceId);
    }

    private OrderBean getOrderBean() {
        // The price is converted to cents, e.g. "6.5" gives 650, and Math.round turns 28.999...
        // from "0.29" into 29. A non-numeric js_price throws here.
        long price = Math.round(Double.parseDouble(js_price) * 100);
        String callbackUrl = "http://service.example/passport/notify/vivo_2.ashx";
        String extInfo = js_order;
        String serverId = js_sid;
        String goodsDesc = js_name;
        String goodsName = js_name;
        String orderAmount = "" + price;
        return new OrderBean(extInfo, serverId, callbackUrl, orderAmount, goodsName, goodsDesc, getRoleInfoBean());
    }
}
