/*
 * Stand-in for the ark SDK's channel library (com.xm.ark.channel.library, not in the tree and not served),
 * which reads the channel written into the APK's signature block. This one finds no channel, so
 * unnamed.ChannelUtils falls back to its own APK entry and the default channel.
 */
package com.xm.ark.channel.library;

import android.content.Context;

public class ChannelSdk {

    public static String findChannelCode(Context context, String key) {
        return null;
    }

    public static String findChannelName(Context context) {
        return null;
    }
}
