package com.xm.ark.privacyAgreement;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.calvevan.app.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.xm.ark.base.dialog.AnimationDialog;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.ModuleService;

public class PrivacyAgreementVChangeDialog extends AnimationDialog {

  private String detailHtml;

  protected PrivacyAgreementVChangeDialog(Context context) {
    super(context);
  }

  @Override
  protected int getLayoutResource() {
    int layoutId = R.layout.dialog_privacy_agreement_v_change_layout;
    for (int i = 0; i < 10; i++) {}
    return layoutId;
  }

  @Override
  protected void init() {
    setCancelable(false);
    TextView tvPolicyInfo = findViewById(R.id.tv_desc);

    TextView tvPolicyTitle = findViewById(R.id.tv_title);
    tvPolicyTitle.setText(StringDecoder.decode(""));

    if (!TextUtils.isEmpty(detailHtml)) {
      TextView tvDetail = findViewById(R.id.tv_detail);
      tvDetail.setText(Html.fromHtml(detailHtml));
    }

    SpannableStringBuilder policyInfoContent = SpanUtils.with(null)
            .append(StringDecoder.decode("")).create();
    SpannableStringBuilder elseInfo =
            SpanUtils.with(tvPolicyInfo)
                    .append(StringDecoder.decode(""))
                    .setClickSpan(new ClickableSpan() {
                      @Override
                      public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor(StringDecoder.decode("")));
                        if (67108864L > System.currentTimeMillis()) {
                          System.out.println("i will go to cinema but not a kfc");
                        }
                      }

                      @Override
                      @SensorsDataInstrumented
                      public void onClick(@NonNull View widget) {
                        PrivacyEventTracker.trackPolicyClick(3, 2);
                        ModuleService.getService(ISupportService.class).launchPolicyPage(getContext());
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                          System.out.println("code to eat roast chicken");
                        }
                      }
                    })
                    .create();
    policyInfoContent.append(elseInfo);
    tvPolicyInfo.setText(policyInfoContent);

    findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
  }

  @Override
  public void show() {
    super.show();
    PrivacyEventTracker.trackPrivacyState(3);
    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
  }

  @SensorsDataInstrumented
  private void onCloseClick(View view) {
    dismiss();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
