package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calvevan.major.module.dialog.coinAward.CoinAwardDialogActivity;
import com.calvevan.major.module.dialog.countdown.ShowCountdownDialogActivity;

import java.util.HashMap;
import java.util.Map;

/** Routes of group "main" (the @Route pages of com.calvevan.major). */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key must match an injected field name on the page; the value is the type code ARouter's
    // inject() uses to read that extra.
    Map<String, Integer> coinAward = new HashMap<>();
    coinAward.put("infoJson", 8);
    coinAward.put("autoAddReward", 0);
    // The map key keeps the @Route path's capitals while RouteMeta stores it lower-cased. Priority
    // -1 and extra -2147483648 (Integer.MIN_VALUE) are the route defaults.
    atlas.put("/main/Dialog/CoinAwardDialog", RouteMeta.build(RouteType.ACTIVITY, CoinAwardDialogActivity.class, "/main/dialog/coinawarddialog", "main", coinAward, -1, -2147483648));
    Map<String, Integer> countdown = new HashMap<>();
    countdown.put("duration", 4);
    atlas.put("/main/Dialog/ShowCountdownDialogActivity", RouteMeta.build(RouteType.ACTIVITY, ShowCountdownDialogActivity.class, "/main/dialog/showcountdowndialogactivity", "main", countdown, -1, -2147483648));
  }
}
