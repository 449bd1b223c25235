package com.xm.ark.support.functions.widget;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.calvevan.app.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.statistics.AdStatsReporter;
import com.xm.ark.support.R;

public class WidgetGuideDialog extends BaseDialog {

    public static class DialogBean {

        private int imgRes = 0;
        private String title = null;
        private String desc = null;
        private String btnText = null;
        private String checkBoxText = null;

        public String getBtnText() {
            String text = btnText;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return text;
        }

        public String getCheckBoxText() {
            String text = checkBoxText;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return text;
        }

        public String getDesc() {
            String text = desc;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return text;
        }

        public int getImgRes() {
            int res = imgRes;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return res;
        }

        public String getTitle() {
            String text = title;
            for (int i = 0; i < 10; i++) {}
            return text;
        }

        private DialogBean() {
        }

        private DialogBean(WidgetGuideDialog.Builder builder) {
            imgRes = builder.imgRes;
            title = builder.title;
            desc = builder.desc;
            btnText = builder.btnText;
            checkBoxText = builder.checkBoxText;
        }

    }

    public static final class Builder {
        private int imgRes;
        private String title;
        private String desc;
        private String btnText;
        private String checkBoxText;

        public DialogBean build() {
            DialogBean bean = new DialogBean(this);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return bean;
        }

        public WidgetGuideDialog.Builder setBtnText(String val) {
            btnText = val;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public WidgetGuideDialog.Builder setCheckBoxText(String val) {
            checkBoxText = val;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public WidgetGuideDialog.Builder setDesc(String val) {
            desc = val;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public WidgetGuideDialog.Builder setImgRes(int val) {
            imgRes = val;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public WidgetGuideDialog.Builder setTitle(String val) {
            title = val;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }
    }

    public static void show(FragmentManager fm, WidgetGuideDialog.Builder builder, WidgetApi.CheckCallback callback) {
        WidgetGuideDialog d = new WidgetGuideDialog();
        d.dialogBean = builder == null ? new DialogBean() : builder.build();
        d.dismissListener = callback;
        d.show(fm, WidgetGuideDialog.class.getSimpleName());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    private DialogBean dialogBean;
    private DialogInterface.OnDismissListener dismissListener;
    private CheckBox checkBox;

    public WidgetGuideDialog() {
    }

    @SensorsDataInstrumented
    private void onRootViewClick(View v) {
        AdStatsReporter.getInstance(this.getContext())
                .reportAdInfo(StringDecoder.decode(""), StringDecoder.decode(""));
        AppWidgetUtils.addAppWidgetShortCuts(v.getContext());
        this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }


    @SensorsDataInstrumented
    private void onCloseClick(View v) {

        WidgetGuideDialog.this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        for (int i = 0; i < 10; i++) {}
    }

    private void bindText(String txt, TextView textView) {
        if (!TextUtils.isEmpty(txt)) {
            textView.setText(txt);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCornerBkgEnable();
        View view = inflater.inflate(R.layout.dialog_widget_guide, container, false);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        Logger.logInfo(NewAppWidget.TAG, StringDecoder.decode(""));
        if (checkBox.isChecked()) {
            Logger.logInfo(NewAppWidget.TAG, StringDecoder.decode(""));
            WidgetSpUtil.getInstance(getContext()).setNoMoreShow();
        }
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.content_view).setClickable(true);

        if (dialogBean == null) {
            dialogBean = new DialogBean();
        }
        if (dialogBean.getImgRes() > 0) {
            ImageView imageView = view.findViewById(R.id.iv_img);
            imageView.setImageResource(dialogBean.getImgRes());
        }

        checkBox = view.findViewById(R.id.checkbox);
        TextView tv_btn = view.findViewById(R.id.tv_btn);

        bindText(dialogBean.getTitle(), view.findViewById(R.id.tv_title));
        bindText(dialogBean.getDesc(), view.findViewById(R.id.tv_desc));
        bindText(dialogBean.getBtnText(), tv_btn);
        bindText(dialogBean.getCheckBoxText(), checkBox);

        tv_btn.setOnClickListener(this::onRootViewClick);
        view.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
