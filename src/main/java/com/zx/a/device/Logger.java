package com.zx.a.device;

import com.calvevan.app.StringDecoder;

public class Logger {

    public static boolean debugEnabled = true;

    static public void logError(String message) {
        if (debugEnabled) {
            StringDecoder.decode("");
            String prefix = StringDecoder.decode("");
            if (message == null) message = StringDecoder.decode("");
            Strings.builder(prefix)
                    .append(message)
                    .append(StringDecoder.decode(""))
                    .toString();
        }
        Logger2.logInfo(message == null ? StringDecoder.decode("") : message);
    }

    static public void logDebug(String message) {
        if (debugEnabled) {
            StringDecoder.decode("");
            String prefix = StringDecoder.decode("");
            if (message == null) message = StringDecoder.decode("");
            Strings.builder(prefix)
                    .append(message)
                    .append(StringDecoder.decode(""))
                    .toString();
        }
    }
}
