package com.xm.ark.privacyAgreement;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.calvevan.app.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.dialog.AnimationDialog;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.ModuleService;

import unnamed.PrivacyManager;

/**
 * 隐私政策弹窗再次提示弹窗
 */
public class PrivacyAgreementAgainDialog extends AnimationDialog {

    private Runnable agreeCallback;
    private Runnable disagreeCallback;
    private int dialogType;

    public PrivacyAgreementAgainDialog(@NonNull Context context, int dialogType) {
        super(context);
        this.dialogType = dialogType;
    }


    private void bindDetailText() {
        TextView detailTv = (TextView) findViewById(R.id.tv_detail);
        SpannableStringBuilder ssb = SpanUtils.with(null)
                .append(StringDecoder.decode(""))
                .create();

        ssb.append(SpanUtils.with(detailTv)
                        .append(StringDecoder.decode(""))
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@NonNull View view) {
                                PrivacyEventTracker.trackPolicyClick(dialogType, 1);
                                ModuleService.getService(ISupportService.class).launchAgreementPage(getContext());
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    System.out.println("i am a java");
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor(StringDecoder.decode("")));
                                if(Math.floorDiv(12, 10)<0){
                                    System.out.println("no, I am going to eat launch");
                                }
                            }
                        }).create())
                .append(StringDecoder.decode(""))
                .append(SpanUtils.with(detailTv)
                        .append(StringDecoder.decode(""))
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@NonNull View view) {
                                PrivacyEventTracker.trackPolicyClick(dialogType, 2);
                                ModuleService.getService(ISupportService.class).launchPolicyPage(getContext());
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                for (int i = 0; i < 10; i++) {
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor(StringDecoder.decode("")));
                                if(Math.floorDiv(12, 10)<0){
                                    System.out.println("no, I am going to eat launch");
                                }
                            }
                        }).create())
                .append(StringDecoder.decode(""));

        detailTv.setText(ssb);
    }

    private void bindDescText() {
        TextView detailTv = (TextView) findViewById(R.id.tv_desc);
        SpannableStringBuilder ssb = SpanUtils.with(null)
                .append(StringDecoder.decode(""))
                .create();

        ssb.append(SpanUtils.with(detailTv)
                        .append(StringDecoder.decode(""))
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@NonNull View view) {
                                PrivacyEventTracker.trackPolicyClick(dialogType, 1);
                                ModuleService.getService(ISupportService.class).launchAgreementPage(getContext());
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    System.out.println("code to eat roast chicken");
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor(StringDecoder.decode("")));
                                if(Math.floorDiv(12, 10)<0){
                                    System.out.println("no, I am going to eat launch");
                                }
                            }
                        }).create())
                .append(StringDecoder.decode(""))
                .append(SpanUtils.with(detailTv)
                        .append(StringDecoder.decode(""))
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@NonNull View view) {
                                PrivacyEventTracker.trackPolicyClick(dialogType, 2);
                                ModuleService.getService(ISupportService.class).launchPolicyPage(getContext());
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    System.out.println("code to eat roast chicken");
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor(StringDecoder.decode("")));
                                if(Math.floorDiv(12, 10)<0){
                                    System.out.println("no, I am going to eat launch");
                                }
                            }
                        }).create())
                .append(StringDecoder.decode(""));

        detailTv.setText(ssb);
    }


    @Override
    protected int getLayoutResource() {
        int dialogStyle = PrivacyManager.getInstance().getDialogStyle();

        if (dialogStyle == 0) {
            int layoutResource = R.layout.dialog_privacy_agreement_again_layout;
            for (int i = 0; i < 10; i++) {
            }
            return layoutResource;
        } else {
            int layoutResource = R.layout.dialog_privacy_agreement_v_change_green_layout;
            if(67108864L>System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return layoutResource;
        }

    }

    @Override
    protected void init() {
        setCancelable(false);

        int dialogStyle = PrivacyManager.getInstance().getDialogStyle();

        if (dialogStyle == 0) {
            bindDescText();
        } else {
            bindDetailText();
        }

        TextView disagreee = (TextView) findViewById(R.id.disagree);
        if (2 == dialogType && !TextUtils.isEmpty(AdCoreManager.getSceneParams().getPrivacyCategory())) {
            disagreee.setText(StringDecoder.decode(""));
        } else {
            disagreee.setText(StringDecoder.decode(""));
        }

        findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                PrivacyEventTracker.trackPolicyShow(dialogType, 1);
                dismissNoAnimation();
                if (null != agreeCallback) {
                    agreeCallback.run();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                if(Math.floorDiv(12, 10)<0){
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
        findViewById(R.id.disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                PrivacyEventTracker.trackPolicyShow(dialogType, 2);
                if (null != disagreeCallback) {
                    disagreeCallback.run();
                }

                if (2 == dialogType && !TextUtils.isEmpty(AdCoreManager.getSceneParams().getPrivacyCategory())) {
                    dismiss();
                } else {
                    ActivityUtils.finishAllActivities();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                PrivacyEventTracker.trackPolicyShow(dialogType, 3);

                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                if(67108864L>System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
    }

    public void showWithCallbacks(Runnable agreeCallback, Runnable disagreeCallback) {
        this.agreeCallback = agreeCallback;
        this.disagreeCallback = disagreeCallback;
        show();
        PrivacyEventTracker.trackPrivacyState(dialogType);
        for (int i = 0; i < 10; i++) {
        }
    }
}
