package com.calvevan.major.module.logout;

import com.telravik.tool.utils.Logger;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.logout.IBeforeLogoutHint;

import unnamed.AnalyticsTracker;

public class BeforeLogoutHandler implements IBeforeLogoutHint {

    @Override
    public void run() {
        Logger.logPair(StringDecoder.decode(""), StringDecoder.decode(""));

        AnalyticsTracker.reportEventFlagged(StringDecoder.decode(""));

    }
}
