package com.xm.ark.adcore.utils.graphics;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;

import com.xm.ark.utils.StatusBarUtil;

public class StatusBarHelper {
    public static void applyFadeStatusBar(Context context, View view){
        StatusBarUtil.setFadeStatusBarHeight(context, view);
        if (Build.BRAND.equals("noah")){
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
    }
    public static int getStatusBarHeight(Resources res){
        int statusBarHeightFromResources = StatusBarUtil.getStatusBarHeight(res);
        if (Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return statusBarHeightFromResources;
    }
    public static void enableLightStatusBar(Activity activity){
        StatusBarUtil.enableLightStatusBar(activity);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }

}
