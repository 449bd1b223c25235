package unnamed;

import android.util.Log;

import com.nostra13.universalimageloader.core.ImageLoader;

public final class Logger2 {
    private static volatile boolean enabled = true;
    private static volatile boolean debugEnabled = false;

    public static void error(String message, Object... args) {
        println(Log.ERROR, null, message, args);
    }

    private static void println(int priority, Throwable t, String message, Object... args) {
        if (!enabled) return;

        if (args.length > 0) {
            message = String.format(message, args);
        }

        if (t != null) {
            if (message == null) {
                message = t.getMessage();
            }
            // to print call stack
            message = String.format("%1$s\n%2$s", message, Log.getStackTraceString(t));
        }
        Log.println(priority, ImageLoader.TAG, message);
    }

    public static void warn(String messsage, Object... args){
        println(Log.WARN,null,messsage,args);
    }

    public static void logThrowable(Throwable t) {
        println(Log.ERROR, t, null);
    }

    public static void info(String message, Object... args) {
        println(Log.INFO, null, message, args);
    }

    public static void setDebugEnabled(boolean enable) {
        debugEnabled = enable;
    }

    public static void debug(String message, Object... args) {
        if (debugEnabled) {
            println(Log.DEBUG, null, message, args);
        }
    }

}
