package com.xm.ark.privacyAgreement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.calvevan.app.StringDecoder;
import com.tencent.mmkv.MMKV;
import com.xm.ark.R;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.utils.common.MmkvProvider;
import com.xm.ark.base.dialog.AnimationDialog;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.List;

import unnamed.EventReporter;
import unnamed.PrivacyManager;

public class PrivacyAgreementDialog extends AnimationDialog {

    private Runnable agreeCallback;
    private Runnable disagreeCallback;

    public PrivacyAgreementDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResource() {
        if(PrivacyManager.getInstance().getDialogStyle()==0){
            return R.layout.dialog_privacy_agreement_layout;
        }else {
            return R.layout.dialog_privacy_agreement_green_layout;
        }
    }

    @SuppressLint("")
    @Override
    protected void init() {
        setCancelable(false);
        if(PrivacyManager.getInstance().getDialogStyle()==0){
            fillDescriptionContent();
        }else {
            fillAgreementContent();
        }

        findViewById(R.id.agree).setOnClickListener(v -> {
            PrivacyEventTracker.trackPolicyShow(1, 1);
            EventReporter.getInstance().report(StringDecoder.decode(""), StringDecoder.decode(""),
                    PrivacyManager.getInstance().getSessionId()
            );
            dismissNoAnimation();
            runCallbackIfDelayed();
        });

        findViewById(R.id.disagree).setOnClickListener(v -> {
            PrivacyEventTracker.trackPolicyShow(1, 2);
            EventReporter.getInstance().report(StringDecoder.decode(""), StringDecoder.decode(""),
                    PrivacyManager.getInstance().getSessionId()
            );
            //不同意二次弹窗
            new PrivacyAgreementAgainDialog(v.getContext(), 2)
                    .showWithCallbacks(() -> {
                                EventReporter.getInstance().report(StringDecoder.decode(""), StringDecoder.decode(""),
                                        PrivacyManager.getInstance().getSessionId()
                                );
                                dismissNoAnimation();
                                //二次弹窗如果点接受也要执行一次回调
                                runCallbackIfDelayed();
                            },
                            () -> {
                                EventReporter.getInstance().report(StringDecoder.decode(""), StringDecoder.decode(""),
                                        PrivacyManager.getInstance().getSessionId()
                                );

                                if (disagreeCallback != null) {
                                    disagreeCallback.run();
                                }
                                dismiss();
                            });
        });
    }

    public void showWithCallbacks(Runnable agreeCallback, Runnable disagreeCallback) {
        this.agreeCallback = agreeCallback;
        this.disagreeCallback = disagreeCallback;
        show();
        //展示弹窗一次
        PrivacyEventTracker.trackPrivacyState(1);
        EventReporter.getInstance().report(StringDecoder.decode(""), null, PrivacyManager.getInstance().getSessionId());
    }

    private void fillDescriptionContent() {
        TextView tv_desc = findViewById(R.id.tv_desc);
        String appName = AppUtils.getAppName(getContext(), getContext().getPackageName());

        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(StringDecoder.decode(""));
        TextView tvDetail = (TextView) findViewById(R.id.tv_detail);
        tvDetail.setText(buildAgreementText(tvDetail, StringDecoder.decode("")));

        tv_desc.setText(StringDecoder.decode(""));
    }

    private void fillAgreementContent() {
        String appName = AppUtils.getAppName(getContext(), getContext().getPackageName());

        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(StringDecoder.decode(""));
        TextView tvDetail = (TextView) findViewById(R.id.tv_detail);
        tvDetail.setText(buildAgreementText(tvDetail, StringDecoder.decode("")));
    }

    private CharSequence buildAgreementText(TextView tvDetail, String color) {

        String appName = AppUtils.getAppName(getContext(), getContext().getPackageName());
        MMKV mmkvAll = MmkvProvider.getMmkv(StringDecoder.decode(""));
        String preMsg = mmkvAll.decodeString(StringDecoder.decode(""), null);
        SpannableStringBuilder spannableString = SpanUtils.with(null)
                .append(StringDecoder.decode("") + appName + StringDecoder.decode(""))
                .create();

        if (!TextUtils.isEmpty(AdCoreManager.getSceneParams().getCompanyName())) {
            spannableString.append(String.format(StringDecoder.decode(""),
                    appName, AdCoreManager.getSceneParams().getCompanyName()));
        }

        if (!TextUtils.isEmpty(preMsg)) {
            spannableString.append(preMsg).append("\n");
        }
        spannableString.append(StringDecoder.decode(""));
        spannableString.append(SpanUtils.with(tvDetail)
                .append(StringDecoder.decode(""))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor(color));
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        PrivacyEventTracker.trackPolicyClick(1, 1);
                        ModuleService.getService(ISupportService.class).launchAgreementPage(getContext());
                    }
                })
                .create())
                .append(StringDecoder.decode(""))
                .append(SpanUtils.with(tvDetail)
                        .append(StringDecoder.decode(""))
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor(color));
                            }

                            @Override
                            public void onClick(@NonNull View widget) {
                                PrivacyEventTracker.trackPolicyClick(1, 2);
                                ModuleService.getService(ISupportService.class).launchPolicyPage(getContext());
                            }
                        })
                        .create())
                .append(StringDecoder.decode(""));
        spannableString.append(StringDecoder.decode(""));
        return spannableString;
    }

    // Some channels get the agree callback after a short delay instead of immediately
    private void runCallbackIfDelayed() {
        if (ChannelChecker.isSpecialChannel()) {
            runAgreeCallbackDelayed();
        } else {
            List<String> delayCallbackChannel = AdCoreManager.getSceneParams().getPrivacyDelayCallbackChannels();
            String channelName = AdCoreManager.getChannelName();
            if (delayCallbackChannel != null) {
                for (String s : delayCallbackChannel) {
                    if (s.equals(channelName)) {
                        runAgreeCallbackDelayed();
                        return;
                    }
                }
            }

            if (agreeCallback != null) {
                agreeCallback.run();
            }
        }
    }

    private void runAgreeCallbackDelayed() {
        ThreadUtils.runInUIThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (agreeCallback != null) {
                    agreeCallback.run();
                }
            }
        }, 1000L);
    }
}
