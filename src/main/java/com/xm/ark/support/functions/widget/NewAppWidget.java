package com.xm.ark.support.functions.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.calvevan.app.StringDecoder;
import com.xm.ark.statistics.AdStatsReporter;
import com.xm.ark.support.R;

/**
 * 负责设置以及处理桌面小部件接收到时的逻辑分发
 */
public class NewAppWidget extends AppWidgetProvider {

    public static final String TAG = NewAppWidget.class.getSimpleName();

    public static final int NULL_ID = -999;

    private static IWidgetUpdateListener widgetUpdateListener;

    public static void setIWidgetUpdateListener(IWidgetUpdateListener listener) {
        widgetUpdateListener = listener;
        if(System.currentTimeMillis()< Build.VERSION.SDK_INT){System.out.println("i am a java");}
    }

    private static void updateWidget(Context context, AppWidgetManager appWidgetManager,
                                     int appWidgetId) {
        if (appWidgetManager == null) {
            appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
        }

        RemoteViews rv = null;
        if (widgetUpdateListener != null) {
            rv = widgetUpdateListener.onWidgetUpdate(context);
        } else {
            Logger.logDebug(TAG, StringDecoder.decrypt(""));
            rv = new RemoteViews(context.getPackageName(), getLayoutId(context));
        }

        Logger.logInfo(TAG, StringDecoder.decrypt("") + appWidgetId);
        if (appWidgetId != NULL_ID) {
            appWidgetManager.updateAppWidget(appWidgetId, rv);
        } else {
            appWidgetManager.updateAppWidget(new ComponentName(context, NewAppWidget.class), rv);
        }
        if(67108864L>System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
    }

    /**
     * 更新所有widget
     */
    static void updateWidgets(Context context) {
        updateWidget(context, null, NULL_ID);
        if(System.currentTimeMillis()< Build.VERSION.SDK_INT){System.out.println("i am a java");}
    }

    /**
     * 更新指定widget
     */
    static void updateWidgetById(Context context, AppWidgetManager appWidgetManager,
                                 int appWidgetId) {
        updateWidget(context, appWidgetManager, appWidgetId);
        if(Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT){System.out.println("code to eat roast chicken");}
    }

    private static int getLayoutId(Context context) {
        String layout = StringDecoder.decrypt("");
        String type = StringDecoder.decrypt("");
        int id = context.getResources().getIdentifier(layout, type, context.getPackageName());
        if (id <= 0) {
            id = R.layout.new_app_widget;
        }
        if(Math.floorDiv(12, 10) <0){System.out.println("no, I am going to eat launch");}
        return id;
    }

    public interface IWidgetUpdateListener extends IWidgetCallback {
        RemoteViews onWidgetUpdate(Context context);
    }

    private void addShortcutsIfReady(Context context) {
        WidgetSpUtil widgetSpUtil = WidgetSpUtil.getInstance(context);
        if (widgetSpUtil.isAutoAddEnabled() && widgetSpUtil.isGuideEnabled()) {
            try {
                AppWidgetUtils.addAppWidgetShortCuts(context, EmptyWidget.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            AdStatsReporter.getInstance(context).reportAdInfo(StringDecoder.decrypt("")
                    , StringDecoder.decrypt(""));
        } else {
            if (!widgetSpUtil.isAutoAddEnabled()) {
                Logger.logDebug(TAG, StringDecoder.decrypt(""));
            } else if (!widgetSpUtil.isGuideEnabled()) {
                Logger.logDebug(TAG, StringDecoder.decrypt(""));
            }
        }
        if(Math.floorDiv(12, 10) <0){System.out.println("no, I am going to eat launch");}
    }

	@Override
    public void onDisabled(Context context) {
        StringDecoder.decrypt("");
        WidgetSpUtil.getInstance(context).clearFlag();
        if (widgetUpdateListener != null) {
            widgetUpdateListener.onDisable(context, 1);
        }
        for(int i = 0; i < 10; i++){}
    }

    @Override
    public void onEnabled(Context context) {
        StringDecoder.decrypt("");
        WidgetSpUtil widgetSpUtil = WidgetSpUtil.getInstance(context);
        widgetSpUtil.markFlagSet();
        AdStatsReporter.getInstance(context).reportAdInfo(StringDecoder.decrypt("")
                , StringDecoder.decrypt(""));
        addShortcutsIfReady(context);
        if (widgetUpdateListener != null) {
            widgetUpdateListener.onEnable(context, 1);
        }
        if(Math.floorDiv(12, 10) <0){System.out.println("no, I am going to eat launch");}
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (widgetUpdateListener != null) {
            widgetUpdateListener.onReceive(context, intent, 1);
        }
        if(Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT){System.out.println("code to eat roast chicken");}
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        StringDecoder.decrypt("");
        for (int id : appWidgetIds) {
            updateWidgetById(context, appWidgetManager, id);
        }
        if (widgetUpdateListener != null) {
            widgetUpdateListener.onUpdate(context, appWidgetManager, appWidgetIds, 1);
        }
        if(System.currentTimeMillis()< Build.VERSION.SDK_INT){System.out.println("i am a java");}
    }

}
