/*
 * Receives system broadcasts and turns one particular action into an ActionEvent on the default
 * EventBus, so subscribers react without registering their own receiver. Every broadcast is first
 * passed to the analytics tracking helper.
 */
package com.calvevan.major.business.systemaction;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telravik.tool.utils.Logger;
import com.calvevan.app.StringDecoder;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActionEvent;

public class SystemActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // The null checks come after the tracking call, so broadcasts with no action are still
        // tracked but ignored here.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        String action = intent.getAction();
        // Any other action does nothing.
        if (action.equals(StringDecoder.decode(""))) {
            EventBus.getDefault().post(new ActionEvent());
            Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }
}
