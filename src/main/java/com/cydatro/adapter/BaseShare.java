/*
 * Base for share adapters: startShare offers the app's label and an app id as plain text through
 * the system share chooser.
 */
package com.cydatro.adapter;

import android.app.Activity;
import android.content.Intent;

public abstract class BaseShare {
    public Activity activity;

    public abstract void init();
    public abstract void toShare();
    public abstract void toMiniProgram(String path);
    public abstract void toForum();
    public abstract void toInvite(String actno);

    protected void startShare(String appId)
    {
        // activity must be set first; the text is the app's display label, a space, then appId.
        CharSequence label = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, label + " " + appId);
        activity.startActivity(Intent.createChooser(send, null));
    }
}
