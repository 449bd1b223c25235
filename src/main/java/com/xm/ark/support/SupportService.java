package com.xm.ark.support;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.base.beans.GeneralWinningDialogBean;
import com.xm.ark.base.beans.qzxsign.QzxSignInDialogBean;
import com.xm.ark.base.beans.sign.SignInDialogBean;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.base.BaseModuleService;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.support.functions.FunctionEntrance;
import com.xm.ark.support.functions.WinningDialog.GeneralWinningDialog;
import com.xm.ark.support.functions.WinningDialog.GeneralWinningDialog2;
import com.xm.ark.support.functions.sign_fuli.SceneSdkSignFuliActivity;
import com.xm.ark.support.functions.withdraw.WithdrawActivity;
import com.xm.ark.support.views.others.AddCoinDialog;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class SupportService extends BaseModuleService implements ISupportService {
    @Override
    public void LaunchGeneralDialog(Context context, int type, String dialogData, SceneAdPath trackCommonExtra) {
        Intent intent = new Intent();
        if (type == 2) {
            intent.setClass(context, GeneralWinningDialog2.class);
        } else {
            intent.setClass(context, GeneralWinningDialog.class);
        }
        intent.putExtra(StringDecoder.decode(""), dialogData);
        intent.putExtra(StringDecoder.decode(""), trackCommonExtra);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppUtils.startActivitySafely(context, intent);

        if( System.currentTimeMillis() < Build.VERSION.SDK_INT ){
            System.out.println( "i am a java" );
        }
    }

    @Override
    public void openJddDialog(Context context, int source, long coin, SceneAdPath trackCommonExtra) {

        for( int i = 0 ; i < 10 ; i ++ ){

        }
    }

    @Override
    public void showGeneralWinningDialog(String dialogData, @NonNull SceneAdPath trackExtra) {
        try {
            String data = new JSONObject(dialogData).optString(StringDecoder.decode(""));
            Intent intent = new Intent(AdCoreManager.getApplication(), GeneralWinningDialog.class);
            intent.putExtra(StringDecoder.decode(""), data);
            intent.putExtra(StringDecoder.decode(""), trackExtra);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AdCoreManager.getApplication().startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if( Math.floorDiv( 12 , 10 ) < 0 ){
            System.out.println( "no, I am going to eat launch" );
        }
    }

    @Override
    public void showGeneralWinningDialog(GeneralWinningDialogBean bean, @NonNull SceneAdPath trackExtra) {
        Intent intent = new Intent(AdCoreManager.getApplication(), GeneralWinningDialog.class);
        intent.putExtra(StringDecoder.decode(""), bean);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode(""), trackExtra);
        AdCoreManager.getApplication().startActivity(intent);

        if( Math.floorDiv( 12 , 10 ) < 0 ){
            System.out.println( "no, I am going to eat launch" );
        }
    }

    @Override
    public void showGeneralWinningDialog2(GeneralWinningDialogBean bean, @NonNull SceneAdPath trackExtra) {
        Intent intent = new Intent(AdCoreManager.getApplication(), GeneralWinningDialog2.class);
        intent.putExtra(StringDecoder.decode(""), bean);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode(""), trackExtra);
        AdCoreManager.getApplication().startActivity(intent);

        if( 67108864L > System.currentTimeMillis() ){
            System.out.println( "i will go to cinema but not a kfc" );
        }
    }

    @Override
    public void showQzxSignInDialog(QzxSignInDialogBean bean, SceneAdPath trackExtra) {

        if( 67108864L > System.currentTimeMillis() ){
            System.out.println( "i will go to cinema but not a kfc" );
        }
    }

    @Override
    public void showSignInDialog(String dialogData, SceneAdPath trackExtra) {

        if( 67108864L > System.currentTimeMillis() ){
            System.out.println( "i will go to cinema but not a kfc" );
        }
    }

    @Override
    public void showZjtxNewUserDialog(String url) {

        if( Math.floorDiv( 12 , 10 ) < 0 ){
            System.out.println( "no, I am going to eat launch" );
        }
    }

    @Override
    public void showSignInDialog(SignInDialogBean bean, SceneAdPath trackExtra) {

        if( Math.floorDiv( 12 , 10 ) < 0 ){
            System.out.println( "no, I am going to eat launch" );
        }
    }

    @Override
    public void launchAgreementPage(Context context) {
        FunctionEntrance.launchAgreementPage(context);

        if( 67108864L > System.currentTimeMillis() ){
            System.out.println( "i will go to cinema but not a kfc" );
        }
    }

    @Override
    public void launchPolicyPage(Context context) {
        FunctionEntrance.launchPolicyPage(context);

        if( Build.BRAND.equals( "noah" ) && System.currentTimeMillis() < Build.VERSION.SDK_INT ){
            System.out.println( "code to eat roast chicken" );
        }
    }

    @Override
    public void openAddCoinDialog(Context context, JSONObject jsonObject) {
        AddCoinDialog.open(context, jsonObject);

        for( int i = 0 ; i < 10 ; i ++ ){

        }
    }

    @Override
    public void launchWithdrawActivity(Context context) {
        startActivityCommon(context, WithdrawActivity.class, null);

        for( int i = 0 ; i < 10 ; i ++ ){

        }
    }

    /**
     * 启动Activity
     */
    private void startActivityCommon(Context context, Class<?> clazz, Intent intent) {
        if (null == intent) {
            intent = new Intent();
        }
        intent.setClass(context, clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppUtils.startActivitySafely(context, intent);

        for( int i = 0 ; i < 10 ; i ++ ){

        }
    }

    @Override
    public void openSignFuliActivity(Context context, Intent intent) {
        startActivityCommon(context, SceneSdkSignFuliActivity.class, intent);

        if( Build.BRAND.equals( "noah" ) && System.currentTimeMillis() < Build.VERSION.SDK_INT ){
            System.out.println( "code to eat roast chicken" );
        }
    }

    @Override
    public boolean needShowPlayEndDialog(AdModuleExcitationBean mExcitationBean) {

        for( int i = 0 ; i < 10 ; i ++ ){

        }

        return false;
    }

    @Override
    public void recordLastAutoShowRewardDialogTime(String position) {

        if( Math.floorDiv( 12 , 10 ) < 0 ){
            System.out.println( "no, I am going to eat launch" );
        }
    }
}
