package com.calvevan.major.module.dialog.video_transition;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.calvevan.app.StringDecoder;
import com.calvevan.major.R;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.HandlerUtils;

public class VideoTransitionDialog extends Dialog {
    private Timer animTimer;
    private int dotIndex = 1;

    private StringBuilder messageBuilder = new StringBuilder();
    private Runnable dismissTask = () -> dismissIfShowing();

    public VideoTransitionDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
        setCancelable(false);
    }

    private void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }

    private void startLoadingDots(TextView loadingText) {
        if (animTimer != null) {
            animTimer.schedule(new TimerTask() {
                private void updateDots(TextView textView) {
                    dotIndex = dotIndex % 4;
                    if (dotIndex == 1) {
                        textView.setText(StringDecoder.decode(""));
                    } else if (dotIndex == 2) {
                        textView.setText(StringDecoder.decode(""));
                    } else if (dotIndex == 3) {
                        textView.setText(StringDecoder.decode(""));
                    }
                    dotIndex++;
                }

                @Override
                public void run() {
                    loadingText.post(() -> updateDots(loadingText));
                }
            }, 0, 500);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (animTimer != null) {
            animTimer.cancel();
            animTimer.purge();
        }
        animTimer = null;
        HandlerUtils.removeMainCallbacks(dismissTask);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        final View contentView = layoutInflater.inflate(R.layout.dialog_video_transition, null);
        setContentView(contentView);

        animTimer = new Timer();

        LottieAnimationView lottieView = findViewById(R.id.lottie_view);
        lottieView.postDelayed(() -> {
            lottieView.setAnimation(StringDecoder.decode(""));
            lottieView.playAnimation();
        }, 300);

        TextView loadingText = findViewById(R.id.loading_text);
        loadingText.post(() -> startLoadingDots(loadingText));
    }

    @Override
    protected void onStart() {
        super.onStart();

        HandlerUtils.postMainDelayed(dismissTask, 5000);
    }
}
