package com.calvevan.major.module.dialog.countdown;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.calvevan.app.StringDecoder;
import com.calvevan.major.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * @Description 倒计时引导弹窗
 */
public class CountdownDialog extends Dialog {

    private Activity ownerActivity;
    private TextView countdownView;
    private CountdownListener listener;
    private long durationMillis;
    private CountTimer timer;

    public CountdownDialog(Activity activity, long millis, CountdownListener listener) {
        super(activity, R.style.common_dialog_with_dim);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.listener = listener;
        this.durationMillis = millis;
        this.ownerActivity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.countdown_dialog_layout, null, false);
        countdownView = (TextView) view.findViewById(R.id.countdown_num);
        view.findViewById(R.id.close_btn).setOnClickListener(this::onCloseClick);
        ((TextView) view.findViewById(R.id.tv_page_title)).setText(StringDecoder.decode(""));
        ((TextView) view.findViewById(R.id.tv_tip)).setText(StringDecoder.decode(""));
        ((TextView) view.findViewById(R.id.tv_next_tip)).setText(StringDecoder.decode(""));
        view.findViewById(R.id.ok_btn).setOnClickListener(this::onConfirmClick);
        setContentView(view);
    }

    private void startTimer() {
        if (timer == null) {
            timer = new CountTimer(durationMillis, 1000);
        }
        timer.cancel();
        timer.start();
    }


    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void show() {
        super.show();
        startTimer();
    }

    private class CountTimer extends CountDownTimer {

        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            CountdownDialog.this.dismiss();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            millisUntilFinished = millisUntilFinished / 1000;
            int minute = (int) (millisUntilFinished / 60);
            int second = (int) (millisUntilFinished % 60);
            String countDown = (minute < 10 ? StringDecoder.decode("") + minute : minute + "") + StringDecoder.decode("") + (second < 10 ? StringDecoder.decode("") + second : "" + second);
            countdownView.setText(countDown);
        }
    }

    public interface CountdownListener {
        void onDismiss();

        void onConfirm();
    }
}
