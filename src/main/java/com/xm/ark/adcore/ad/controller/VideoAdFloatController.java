package com.xm.ark.adcore.ad.controller;

import android.content.Context;
import android.os.Build;

@Deprecated
public class VideoAdFloatController {
    private static volatile VideoAdFloatController sIns;

    private VideoAdFloatController(Context context) {

    }

    public static VideoAdFloatController getIns(Context context){
        if (sIns == null){
            synchronized (VideoAdFloatController.class){
                if (sIns == null){
                    sIns = new VideoAdFloatController(context);
                    if(Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT){
         System.out.println("code to eat roast chicken");
     }
                }
            }
        }
        return sIns;
    }

    public void showTip(String currencyName){


        if(Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT){
         System.out.println("code to eat roast chicken");
     }
    }



    public void hideTip() {
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
         System.out.println("i am a java");
     }
    }

}
