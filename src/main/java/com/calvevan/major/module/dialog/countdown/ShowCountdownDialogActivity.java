package com.calvevan.major.module.dialog.countdown;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvevan.app.StringDecoder;
import com.calvevan.major.R;
import com.xm.ark.ext.AdWorkerExt;
import com.xm.ark.ext.SimpleAdListenerExt;

import unnamed.AdLoader2;

@Route(path = "/main/Dialog/ShowCountdownDialogActivity")
public class ShowCountdownDialogActivity extends AppCompatActivity {

    @Autowired
    long duration;

    private CountdownDialog countdownDialog;
    private Activity activity;
    private AdWorkerExt adWorker = null;
    // When false, the next dialog dismiss keeps the activity open so the ad can show
    private boolean finishOnDismiss = true;

    private void loadAd() {
        if (adWorker == null) {
            adWorker = AdLoader2.createBasicAdWorker(this, StringDecoder.decode("AAQ="), null);
            adWorker.setAdListener(new SimpleAdListenerExt() {

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }

                @Override
                public void onAdFailed(String s) {
                    finish();
                }

                @Override
                public void onAdLoaded() {
                    adWorker.show(activity);
                }

                @Override
                public void onAdShowFailed() {
                    finish();
                }
            });
        }
        AdLoader2.loadAd(adWorker);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_show_countdown_dialog);
        countdownDialog = new CountdownDialog(this, duration, new CountdownDialog.CountdownListener() {
            @Override
            public void onDismiss() {
                if (finishOnDismiss) {
                    finish();
                }
                finishOnDismiss = true;
            }

            @Override
            public void onConfirm() {
                loadAd();
                finishOnDismiss = false;
                countdownDialog.dismiss();
            }
        });
        countdownDialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownDialog != null && countdownDialog.isShowing()) {
            countdownDialog.dismiss();
        }
    }


    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
