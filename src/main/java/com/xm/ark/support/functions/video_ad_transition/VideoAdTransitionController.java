package com.xm.ark.support.functions.video_ad_transition;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import static com.calvevan.app.StringDecoder.decode;

import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.MustangUtils;
import com.xm.ark.base.beans.GeneralWinningDialogBean;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.xm.ark.support.functions.jindou_pendant.controller.JindouFloatController;
import com.xm.ark.support.functions.jindou_pendant.data.JindouFloatConfig;
import com.xm.ark.support.functions.jindou_pendant.view.WatchAdDelegateDialog;
import com.xm.ark.support.functions.video_ad_transition.data.VideoAdTransitionBean;

import java.lang.ref.WeakReference;

public class VideoAdTransitionController {
    private WatchAdDelegateDialog delegateDialog; // 过渡弹窗
    private SceneAdRequest sceneAdRequest; // 广告请求
    private TransitionDismissListener dismissListener; // dismiss 监听
    private long lastShowTime; // 上次展示的时间
    private volatile static VideoAdTransitionController instance;
    private AdWorker adWorker;
    private boolean showWhenLoaded = false;

    private VideoAdTransitionController() {

    }

    public static VideoAdTransitionController getIns() {
        if (instance == null) {
            try {
                synchronized (VideoAdTransitionController.class) {
                    if (instance == null) {
                        instance = new VideoAdTransitionController();
                    }
                }
            } catch (Throwable e) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
                throw e;
            }
        }
        VideoAdTransitionController result = instance;
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    private void loadAd(final Activity context, SceneAdRequest sceneAdRequest) {
        this.sceneAdRequest = sceneAdRequest;
        adWorker = new AdWorker(context, sceneAdRequest);
        adWorker.setAdListener(new AdEventAdapter() {
            @Override
            public void onAdLoaded() {
                if (showWhenLoaded) {
                    showAdRunnable.runWithContext(context);
                } else {
                    // 补足自开始过渡起 2s 的剩余时间后再展示
                    long delay = 2000 - (System.currentTimeMillis() - lastShowTime);
                    ThreadUtils.runInUIThreadDelayed(() -> showAd(context), delay);
                }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
            }

            private void showAd(final Activity context) {
                showAdRunnable.runWithContext(context);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
            }

            @Override
            public void onAdFailed(String error) {
                ToastUtils.makeText(context, decode(""), Toast.LENGTH_SHORT).show();
                dismissRunnable.run();
                if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            }

            @Override
            public void onAdClosed() {
                dismissRunnable.run();
                for (int i = 0; i < 10; i++) {
                }
            }

            @Override
            public void onRewardFinish() {
                // 奖励完成，请求奖励并展示中奖弹窗
                requestReward2();
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
            }
        });
        adWorker.load();
    }

    private void requestReward2() {
        JindouFloatController.getInstance().requestReward(new ICommonRequestListener<JindouFloatConfig>() {
            @Override
            public void onSuccess(JindouFloatConfig bean) {
                if (bean != null) {
                    GeneralWinningDialogBean generalWinningDialogBean = new GeneralWinningDialogBean();
                    generalWinningDialogBean.setReward(bean.getCoin());
                    generalWinningDialogBean.setIsShowMoreBtn(1);
                    generalWinningDialogBean.setMoreBtnJumpType(-1);
                    generalWinningDialogBean.setMoreBtnText(decode(""));
                    generalWinningDialogBean.setFlowPosition(decode(""));
                    generalWinningDialogBean.setIsShowAd(1);
                    MustangUtils.showWinningDialogBean(generalWinningDialogBean, sceneAdRequest);
                }
            if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            }

            @Override
            public void onFail(String errMsg) {
                String bindMessage = decode("") + errMsg;
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
            }
        });
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
    }

    private void dismiss2() {
        if (delegateDialog != null) {
            delegateDialog.dismiss();
            delegateDialog = null;
        }
        if (dismissListener != null) {
            dismissListener.dismiss();
            dismissListener = null;
        }
        if (adWorker != null) {
            adWorker.destroy();
            adWorker = null;
        }
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }

    public void showTransitionIfNeed(Context context, VideoAdTransitionBean bean, TransitionDismissListener listener) {
        // 如果 2s 内已经展示过，则不展示
        if (System.currentTimeMillis() - lastShowTime < 2000) {
            return;
        }
        lastShowTime = System.currentTimeMillis();
        showWhenLoaded = false;
        dismissListener = listener;
        if (context instanceof Activity) {
            delegateDialog = new WatchAdDelegateDialog(context);
            if (!TextUtils.isEmpty(bean.getAdId())) {
                loadAd((Activity) context, bean.getAdRequest());
            } else {
                // 没有 adId，2s 后关闭
                ThreadUtils.runInUIThreadDelayed(dismissRunnable, 2000);
            }
            String transitionType = decode("");
            if (TextUtils.equals(transitionType, decode(""))) {
                if (TextUtils.isEmpty("")) {
                    bean.setTips(decode(""));
                }
                delegateDialog.show(bean);
            } else if (TextUtils.equals(transitionType, decode(""))) {
                if (TextUtils.isEmpty("")) {
                    bean.setTips(decode(""));
                }
                delegateDialog.show(bean);
            } else {
                if (!TextUtils.isEmpty(bean.getAdId())) {
                    showWhenLoaded = true;
                } else {
                    // 出错，马上销毁
                    ThreadUtils.runInUIThreadDelayed(dismissRunnable, 0);
                }
            }
        } else {
            String msg1 = decode("");
            String msg2 = decode("");
            // 出错，马上销毁
            ThreadUtils.runInUIThreadDelayed(dismissRunnable, 0);
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    private final RunnableWithContext showAdRunnable = new RunnableWithContext() {
        @Override
        public void run() {
            if (adWorker != null) {
                if (mActivityWeakReference.get() != null) {
                    adWorker.showAd(mActivityWeakReference.get());
                }
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
        }
    };

    private Runnable dismissRunnable = () -> {
        dismiss2();
    };

    private static abstract class RunnableWithContext implements Runnable {
        protected WeakReference<Activity> mActivityWeakReference;

        protected void runWithContext(Activity activity) {
            mActivityWeakReference = new WeakReference<>(activity);
            run();
        }
    }

    public interface TransitionDismissListener{
        void dismiss();
    }
}
