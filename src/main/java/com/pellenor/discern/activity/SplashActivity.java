/*
 * Routes launch to MainActivity only after privacy consent. It reads the boolean "agree" from the
 * private preferences "sp_data". If that value is false or absent, it shows a PrivacyDialog whose
 * agree callback opens MainActivity and whose disagree callback just closes this screen; otherwise
 * it opens MainActivity directly.
 */
package com.pellenor.discern.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import d.c.a.d.PrivacyDialog;

public final class SplashActivity extends androidx.appcompat.app.AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences sharedPref = getSharedPreferences("sp_data", MODE_PRIVATE);
        // Despite its name, isFirstLaunch is true when consent was already stored, and a missing
        // key reads as false.
        boolean isFirstLaunch = sharedPref.getBoolean("agree", false);

        if (!isFirstLaunch) {
            PrivacyDialog dialog = new PrivacyDialog();
            dialog.listener = new PrivacyDialog.PrivacyDialogListener() {
                @Override
                public void onAgree() {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }

                @Override
                public void onDisagree() {
                    finish();
                }
            };
            // Shown through the support fragment manager under the tag "PrivacyDialog".
            dialog.show(getSupportFragmentManager(), "PrivacyDialog");
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
