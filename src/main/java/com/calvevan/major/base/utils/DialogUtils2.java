package com.calvevan.major.base.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/** Shows a message in a dialog over an activity. */
public class DialogUtils2 {

    public static void showDialog(Context context, String message) {
        // A context that is not an activity, or one that is finishing, shows nothing, because an
        // AlertDialog needs an activity window.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context).setMessage(message).show();
        }
    }
}
