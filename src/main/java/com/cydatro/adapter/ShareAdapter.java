/*
 * Sharing passes ApplicationAdapter.APPID to the inherited startShare; the init, mini-program,
 * forum and invite hooks do nothing.
 */
package com.cydatro.adapter;

public class ShareAdapter extends BaseShare {

    protected String inviteDescription;
    protected int[] shareImages;
    protected String[] shareTitles;

    // 分享
    @Override
    public void toShare()
    {
        startShare(ApplicationAdapter.APPID);
    }

    @Override
    public void init() {
    }
    @Override
    public void toMiniProgram(String path)
    {
    }
    @Override
    public void toForum()
    {
    }

    @Override
    public void toInvite(String actno)
    {
    }
}
