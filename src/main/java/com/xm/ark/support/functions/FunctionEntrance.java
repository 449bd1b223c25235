package com.xm.ark.support.functions;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.launch.LaunchDispatcher;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.support.functions.promote.IPromoteCallback;
import com.xm.ark.support.functions.promote.PromoteManager;
import com.xm.ark.support.functions.setting.SettingBean;

/**
 * 各功能页面的跳转入口
 */
public class FunctionEntrance {
    
    /**
     * 启动魔法商店页面
     */
    public static void launchMagicStore(Context activity) {
        if (Build.BRAND.equals("")) {

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        LaunchDispatcher.handleLaunchConfig(activity, StringDecoder.decode("") + NetSeverUtils.getBaseHost() + StringDecoder.decode(""));

    }

    /**
     * 启动转盘页面
     */
    public static void launchWheelActivity(Context context) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 启动刮刮乐
     */
    public static void launchScratchCard(Context context) {
        if (Build.BRAND.equals("")) {

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        LaunchDispatcher.handleLaunchConfig(context, StringDecoder.decode("") + NetSeverUtils.getBaseHost() + StringDecoder.decode(""));
    }

    /**
     * 启动宝藏页面
     */
    public static void launchTreasureActivity(Context context) {
        LaunchDispatcher.handleLaunchConfig(context, StringDecoder.decode("") + NetSeverUtils.getBaseHost() + StringDecoder.decode(""));

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 启动成语页面
     */
    public static void launchNewIdiomActivity(Context activity) {

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        LaunchDispatcher.handleLaunchConfig(activity, StringDecoder.decode("") + NetSeverUtils.getBaseHost() + StringDecoder.decode(""));
    }

    /**
     * 启动水果机
     */
    public static void launchFruitMachine(Context activity) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        LaunchDispatcher.handleLaunchConfig(activity, StringDecoder.decode("") + NetSeverUtils.getBaseHost() + StringDecoder.decode(""));
    }

    /**
     * 我要提现
     */
    public static void launchWithDrawActivity(Context activity) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        LaunchDispatcher.handleLaunchConfig(activity, StringDecoder.decode("") + NetSeverUtils.getHost2() + StringDecoder.decode(""));
    }

    /**
     * 启动应用权限页面
     */
    public static void appPermissionsPage(Context context) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);
        String prdId = service.getPrdId();
        String channel = service.getCurChannel();
        String baseUrl = NetSeverUtils.getHost2() + StringDecoder.decode("");
        String targetUrl = baseUrl + prdId + StringDecoder.decode("") + channel;

        LaunchDispatcher.handleLaunchConfig(context, StringDecoder.decode("") + targetUrl + StringDecoder.decode(""));
    }

    /**
     * 获取推广链接
     */
    public static void getPromoteLink(Context context, int adId, IPromoteCallback iPromoteCallback){
        PromoteManager.getInstance(context).getLink(adId, iPromoteCallback);

        if (System.currentTimeMillis() < (1 << 26)) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 启动推广APP
     */
    public static void launchPromoteLinkPage(Context context, int adId) {
        PromoteManager.getInstance(context).jumpLink(adId);

        if (System.currentTimeMillis() < (1 << 26)) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 启动个人资料页面
     */
    public static void launchUserDataList(Context activity) {
        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);
        String prdId = service.getPrdId();
        String channel = service.getCurChannel();
        String baseUrl = NetSeverUtils.getHost2() + StringDecoder.decode("");
        String targetUrl = baseUrl + prdId + StringDecoder.decode("") + channel;

        LaunchDispatcher.handleLaunchConfig(activity, StringDecoder.decode("") + targetUrl + StringDecoder.decode(""));

        if (System.currentTimeMillis() < (1 << 26)) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 启动协议页，未配置协议地址时使用默认地址
     */
    public static void launchAgreementPage(Context activity) {

        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);
        String prdId = service.getPrdId();
        String channel = service.getCurChannel();
        String agreementPageUrl = service.getAgreementPageUrl();

        String baseUrl = NetSeverUtils.getHost2() + StringDecoder.decode("") + StringDecoder.decode("");

        String agreementUrl = TextUtils.isEmpty(agreementPageUrl) ? baseUrl + prdId + StringDecoder.decode("") + channel : agreementPageUrl;

        LaunchDispatcher.handleLaunchConfig(activity, StringDecoder.decode("") + agreementUrl + StringDecoder.decode(""));

        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 启动隐私声明，未配置隐私地址时使用默认地址
     */
    public static void launchPolicyPage(Context context) {
        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);
        String prdId = service.getPrdId();
        String channel = service.getCurChannel();
        String policyPageUrl = service.getPolicyPageUrl();

        String baseUrl = NetSeverUtils.getHost2() + StringDecoder.decode("") + StringDecoder.decode("");

        String policyUrl = TextUtils.isEmpty(policyPageUrl) ? baseUrl + prdId + StringDecoder.decode("") + channel : policyPageUrl;

        LaunchDispatcher.handleLaunchConfig(context, StringDecoder.decode("") + policyUrl + StringDecoder.decode(""));

        if (System.currentTimeMillis() < (1 << 26)) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 启动第三方sdk页面
     */
    public static void relyThirdSDKPage(Context context) {
        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);
        String prdId = service.getPrdId();
        String channel = service.getCurChannel();
        String baseUrl = NetSeverUtils.getHost2() + StringDecoder.decode("");
        String policyUrl = baseUrl + prdId + StringDecoder.decode("") + channel;

        LaunchDispatcher.handleLaunchConfig(context, StringDecoder.decode("") + policyUrl + StringDecoder.decode(""));

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 启动支付相关的客服页面
     */
    public static void launchCallPayPage(Context activity) {
        LaunchDispatcher.handleLaunchConfig(activity, StringDecoder.decode("") + NetSeverUtils.getHost2() + StringDecoder.decode(""));

        if (System.currentTimeMillis() < (1 << 26)) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 启动意见反馈页面
     */
    public static void launchUserFeedBackActivity(Context context) {

        LaunchDispatcher.handleLaunchConfig(context, StringDecoder.decode("") + NetSeverUtils.getHost2() + StringDecoder.decode(""));

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 启动设置页面
     */
    public static void launchSettingActivity(Context context, SettingBean settingBean) {
        String settingUrl = NetSeverUtils.getHost2() + StringDecoder.decode("");
        LaunchDispatcher.handleLaunchConfig(context, StringDecoder.decode("") + settingUrl + StringDecoder.decode(""));

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

}
