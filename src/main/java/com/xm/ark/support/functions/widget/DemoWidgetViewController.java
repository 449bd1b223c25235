package com.xm.ark.support.functions.widget;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import com.calvevan.app.StringDecoder;
import com.xm.ark.support.R;

@Deprecated
public class DemoWidgetViewController extends BaseWidgetView {
    private static DemoWidgetViewController instance;
    private Context context;
    private WidgetData widgetData;

    private DemoWidgetViewController(Context context) {
        this.context = context;
    }

    public static IWidgetViewGenerator getGenerator(Context context) {
        IWidgetViewGenerator generator = getInstance(context);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return generator;
    }

    public static IWidgetUpdater getWidgetUpdater(Context context) {
        IWidgetUpdater updater = getInstance(context);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return updater;
    }

    private static BaseWidgetView getInstance(Context context) {
        if (instance == null) {
            instance = new DemoWidgetViewController(context.getApplicationContext());
        }
        DemoWidgetViewController demoWidgetViewController = instance;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return demoWidgetViewController;
    }

    private WidgetData buildWidgetData() {
        Builder builder = new Builder();
        builder.icon1Res(R.mipmap.energy_bottle)
                .icon2Res(R.mipmap.icon_jindou)
                .part1Title(StringDecoder.decode(""))
                .part2Title(StringDecoder.decode(""))
                .temp1(StringDecoder.decode(""))
                .temp2(StringDecoder.decode(""))
                .weather1(StringDecoder.decode(""))
                .weather2(StringDecoder.decode(""))
                .air(StringDecoder.decode(""));
        WidgetData build = builder.build();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return build;
    }

    @Override
    protected void bindViews(RemoteViews views) {
        if (widgetData == null) {
            widgetData = buildWidgetData();
        }
        views.setTextViewText(R.id.tv_title_1, widgetData.part1Title);
        views.setTextViewText(R.id.tv_title_2, widgetData.part2Title);
        views.setImageViewResource(R.id.iv_part_1, widgetData.icon1Res);
        views.setImageViewResource(R.id.iv_part_2, widgetData.icon2Res);
        views.setTextViewText(R.id.tv_temp_1, widgetData.temp1);
        views.setTextViewText(R.id.tv_weather_1, widgetData.weather1);
        views.setTextViewText(R.id.tv_temp_2, widgetData.temp2);
        views.setTextViewText(R.id.tv_weather_2, widgetData.weather2);
        views.setTextViewText(R.id.tv_air, widgetData.air);
        PendingIntent intent = generateDefaultClickPendingIntent(context);
        views.setOnClickPendingIntent(R.id.fl_root, intent);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    protected int getLayoutRes() {
        int layout_cus_widget_2 = R.layout.layout_cus_widget_2;
        for (int i = 0; i < 10; i++) {
        }
        return layout_cus_widget_2;
    }

    @Override
    public void onDisable(Context context, int appWeightId) {
        StringDecoder.decode("");
        String key = StringDecoder.decode("") + appWeightId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onEnable(Context context, int appWeightId) {
        StringDecoder.decode("");
        String key = StringDecoder.decode("") + appWeightId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void updateWidget(Object data) {
        widgetData = (WidgetData) data;
        notifyWidgetDataChange(context);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static class WidgetData {
        private String part1Title;
        private String part2Title;
        private String temp1;
        private String temp2;
        private String weather1;
        private String weather2;
        private String air;
        private int icon1Res;
        private int icon2Res;

        private WidgetData(Builder builder) {
            part1Title = builder.part1TitleText;
            part2Title = builder.part2TitleText;
            temp1 = builder.temp1Text;
            temp2 = builder.temp2Text;
            weather1 = builder.weather1Text;
            weather2 = builder.weather2Text;
            air = builder.airText;
            icon1Res = builder.icon1Res;
            icon2Res = builder.icon2Res;
        }
    }

    public static final class Builder {
        private String part1TitleText;
        private String part2TitleText;
        private String temp1Text;
        private String temp2Text;
        private String weather1Text;
        private String weather2Text;
        private String airText;
        private int icon1Res;
        private int icon2Res;

        public Builder() {
        }

        public Builder part1Title(String val) {
            part1TitleText = val;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder part2Title(String val) {
            part2TitleText = val;
            for (int i = 0; i < 10; i++) {
            }
            return this;
        }

        public Builder temp1(String val) {
            temp1Text = val;
            for (int i = 0; i < 10; i++) {
            }
            return this;
        }

        public Builder temp2(String val) {
            temp2Text = val;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder weather1(String val) {
            weather1Text = val;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder weather2(String val) {
            weather2Text = val;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder air(String val) {
            airText = val;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder icon1Res(int val) {
            icon1Res = val;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder icon2Res(int val) {
            icon2Res = val;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public WidgetData build() {
            WidgetData d = new WidgetData(this);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return d;
        }
    }
}
