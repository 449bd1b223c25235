package com.xm.ark.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.calvevan.app.StringDecoder;
import com.xm.ark.R;
import com.xm.ark.utils.DialogUtils;

public class CustomDialog extends Dialog {

    protected Activity activity;
    protected Dialog loadingDialog;
    protected View mView;
    private int   layoutId;
    private static final String sceneKey = StringDecoder.decode("");
    private boolean stopped;

    public CustomDialog(Context context) {
        this(context, R.style.SceneSdkCustomDialog, 0);
    }
    public CustomDialog(Context context, int layoutId) {
        this(context, R.style.SceneSdkCustomDialog, layoutId);
    }

    public CustomDialog(Context context, int theme, int layoutId) {
        super(context, theme);
        activity = (Activity) context;
        this.layoutId = layoutId;
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            e.getMessage();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {

        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    protected Dialog createDialog() {
        final Dialog result = DialogUtils.createProcessDialog(activity);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    protected boolean isDestroy() {
        final boolean result = stopped;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public void showLoadingDialog() {
        if (stopped) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }

        if (loadingDialog == null) {
            loadingDialog = createDialog();
        }
        if (!isLoadingDialogShow()) {
            loadingDialog.show();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    protected boolean isLoadingDialogShow () {
        final boolean result = loadingDialog != null && loadingDialog.isShowing();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (layoutId > 0) {
            final View newView = LayoutInflater.from(getContext()).inflate(layoutId,null);
            setContentView(newView);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public View getContentView() {
        final View result = mView;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
        mView = view;
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    protected void onStart() {
        stopped = false;
        super.onStart();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    protected void onStop() {
        stopped = true;
        super.onStop();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
