package com.xm.ark.support.functions.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.android.volley.VolleyError;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.statistics.AdStatsReporter;

import org.json.JSONObject;

public class WidgetApi {

    private static int guideState = -1;
    private static Runnable pendingTask = null;

    /**
     * 准备，尽早调用
     */
    public static void prepare(Context context, final IWidgetViewGenerator viewGenerator) {
        guideState = 0;
        setWidgetViewGenerator(viewGenerator);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Logger.logDebug(NewAppWidget.TAG, StringDecoder.decrypt(""));
            guideState = 2;
            for(int i = 0; i < 10; i++){}
            return;
        }
        WidgetSpUtil widgetSpUtil = WidgetSpUtil.getInstance(context);
        if (!widgetSpUtil.isDialogDayToday()) {
            guideState = 1;
            Logger.logInfo(NewAppWidget.TAG, StringDecoder.decrypt(""));
            WidgetNetController netController = new WidgetNetController(context);
            netController.requestData(response -> {
                handleNetResult(context, true, response, null);
                for(int i = 0; i < 10; i++){}
            }, error -> {
                handleNetResult(context, false, null, error);
                if(System.currentTimeMillis()< Build.VERSION.SDK_INT){System.out.println("i am a java");}
            });
        } else {
            Logger.logInfo(NewAppWidget.TAG, StringDecoder.decrypt(""));
            guideState = 2;
        }
        if(67108864L>System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
    }

    private static void handleNetResult(Context context, boolean success, JSONObject data, VolleyError error) {
        if (success) {
            WidgetSpUtil widgetSpUtil = WidgetSpUtil.getInstance(context);
            widgetSpUtil.saveDialogDay();
            Logger.logInfo(NewAppWidget.TAG, StringDecoder.decrypt("") + data);
            boolean autoAdd = data.optBoolean(StringDecoder.decrypt(""));
            boolean guideAdd = data.optBoolean(StringDecoder.decrypt(""));
            widgetSpUtil.setAutoAddEnabled(autoAdd);
            widgetSpUtil.setGuideEnabled(guideAdd);
        } else {
            error.printStackTrace();
        }
        guideState = 2;
        if (pendingTask != null) {
            ThreadUtils.runInUIThread(() -> {
                pendingTask.run();
                pendingTask = null;
                if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){System.out.println("code to eat roast chicken");}
            });
        }
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){System.out.println("code to eat roast chicken");}
    }

    /**
     * 设置空桌面小部件的点击事件目标类。
     */
    public static void setEmptyWidgetClickTarget(Context context, Class<?> cls) {
        if (cls != null) {
            EmptyWidget.setWidgetClass(context, cls);
        }
        if(Math.floorDiv(12, 10) <0){System.out.println("no, I am going to eat launch");}
    }

    /**
     * 设置widget View生成器
     */
    public static void setWidgetViewGenerator(final IWidgetViewGenerator viewGenerator) {
        if (viewGenerator != null) {
            NewAppWidget.setIWidgetUpdateListener(new NewAppWidget.IWidgetUpdateListener() {
                @Override
                public void onDisable(Context context, int businessCode) {
                    viewGenerator.onDisable(context, businessCode);
                    for(int i = 0; i < 10; i++){}
                }

                @Override
                public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, int businessCode) {
                    viewGenerator.onUpdate(context, appWidgetManager, appWidgetIds, businessCode);
                    if(67108864L>System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
                }

                @Override
                public void onEnable(Context context, int businessCode) {
                    viewGenerator.onEnable(context, businessCode);
                    if(Math.floorDiv(12, 10) <0){System.out.println("no, I am going to eat launch");}
                }

                @Override
                public void onReceive(Context context, Intent intent, int businessCode) {
                    viewGenerator.onReceive(context, intent, businessCode);
                    if(Math.floorDiv(12, 10) <0){System.out.println("no, I am going to eat launch");}
                }

                @Override
                public RemoteViews onWidgetUpdate(Context context) {
                    RemoteViews rv = viewGenerator.generateWidgetView(context);
                    if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){System.out.println("code to eat roast chicken");}
                    return rv;
                }
            });
            EmptyWidget.setWidgetCallback(viewGenerator);
        }
        for(int i = 0; i < 10; i++){}
    }

    /**
     * 检查并弹出引导到桌面添加插件窗口
     */
    public static void checkAndShowGuideConfirmDialog(Context context, FragmentManager fragmentManager,
                                                      CheckCallback checkCallback) {
        checkAndShowGuideConfirmDialog(context, fragmentManager, checkCallback, null);
        if(System.currentTimeMillis()< Build.VERSION.SDK_INT){System.out.println("i am a java");}
    }

    /**
     * 检查并弹出引导到桌面添加插件窗口
     */
    public static void checkAndShowGuideConfirmDialog(Context context, FragmentManager fragmentManager,
                                                      CheckCallback checkCallback, @Nullable WidgetGuideDialog.Builder builder) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Logger.logDebug(NewAppWidget.TAG, StringDecoder.decrypt(""));
            if (checkCallback != null) {
                checkCallback.onSkipShow();
            }
            if(Math.floorDiv(12, 10) <0){System.out.println("no, I am going to eat launch");}
            return;
        }
        if (guideState == -1) {
            throw new IllegalStateException(StringDecoder.decrypt(""));
        } else if (guideState != 2) {
            pendingTask = () -> {
                showGuideDialog(context, fragmentManager, checkCallback, builder);
                if(System.currentTimeMillis()< Build.VERSION.SDK_INT){System.out.println("i am a java");}
            };
        } else {
            showGuideDialog(context, fragmentManager, checkCallback, builder);
        }
        if(Math.floorDiv(12, 10) <0){System.out.println("no, I am going to eat launch");}
    }

    private static void showGuideDialog(Context context, FragmentManager fragmentManager,
                                        CheckCallback checkCallback, WidgetGuideDialog.Builder builder) {
        WidgetSpUtil widgetSpUtil = WidgetSpUtil.getInstance(context);
        boolean flag = widgetSpUtil.isFlagSet();
        boolean autoAdd = widgetSpUtil.isAutoAddEnabled();
        boolean noMoreShow = widgetSpUtil.isNoMoreShow();
        boolean showDayToday = widgetSpUtil.isShowDayToday();
        if (!flag && autoAdd && !noMoreShow && !showDayToday) {
            WidgetGuideDialog.show(fragmentManager, builder, checkCallback);
            AdStatsReporter.getInstance(context).reportAdInfo(StringDecoder.decrypt(""),
                    StringDecoder.decrypt(""));
            widgetSpUtil.saveShowDay();
        } else {
            if (flag) {
                Logger.logInfo(NewAppWidget.TAG, StringDecoder.decrypt(""));
                if (checkCallback != null) {
                    checkCallback.onSkipShow();
                }
            } else if (!autoAdd) {
                Logger.logInfo(NewAppWidget.TAG, StringDecoder.decrypt(""));
                if (checkCallback != null) {
                    checkCallback.onSkipShow();
                }
            } else if (noMoreShow) {
                Logger.logInfo(NewAppWidget.TAG, StringDecoder.decrypt(""));
                if (checkCallback != null) {
                    checkCallback.onSkipShow();
                }
            } else if (showDayToday) {
                Logger.logInfo(NewAppWidget.TAG, StringDecoder.decrypt(""));
                if (checkCallback != null) {
                    checkCallback.onSkipShow();
                }
            }
        }
        if(Math.floorDiv(12, 10) <0){System.out.println("no, I am going to eat launch");}
    }

    public interface CheckCallback extends DialogInterface.OnDismissListener {
        /**
         * 不弹窗回调
         */
        void onSkipShow();
    }
}
