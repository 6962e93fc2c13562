/*
 * Base for store payment adapters: subclasses implement sign-in, pay, exit and the real-name
 * check, read the js_ order fields, and fill thirdAge and isNeedPayWait. Results go back through
 * the Listener. The Listener must be assigned before setName2 or any notify call, because each of
 * them calls it directly.
 */
package com.cydatro.adapter;

import android.app.Activity;

public abstract class BasePay {
    public interface Listener {
        void onName2(String name2);
        void onPaySuccess();
        void onPayFail(PayErrorCode code);
    }

    public Activity activity;
    public Listener listener;
    public String isNeedPayWait;
    public String thirdAge = "0";
    public String js_sid, js_price, js_order, js_name;
    private String name2 = "";

    public abstract void init();
    public abstract void toLogin();
    public abstract void loginWX();
    public abstract void toExit();
    public abstract void toPay();
    public abstract void openVerified();

    public String getName2() { return name2; }

    /**
     * Clears the name without telling the listener, unlike setName2.
     */
    public void clearName2() { name2 = ""; }

    public void setName2(String name2)
    {
        this.name2 = name2;
        notifyName2();
    }

    public void notifyName2() { listener.onName2(name2); }

    public void notifyPaySuccess() { listener.onPaySuccess(); }

    public void notifyPayFail(PayErrorCode code) { listener.onPayFail(code); }
}
