package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xm.wifi.safedetect.SafeDetectFragment;
import com.xm.wifi.web.component.ClientCommonWebActivity;
import com.xm.wifi.web.component.ClientCommonWebFragment;

import java.util.HashMap;
import java.util.Map;

/** Routes of group "wifi" (the @Route pages of com.xm.wifi). */
public class ARouter$$Group$$wifi implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means this page declares no injected extras.
    atlas.put("/wifi/CommonWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, ClientCommonWebActivity.class, "/wifi/commonwebviewactivity", "wifi", null, -1, -2147483648));
    // htmlUrl must keep the name of the fragment's injected field, or the extra is not read.
    Map<String, Integer> web = new HashMap<>();
    web.put("htmlUrl", 8);
    atlas.put("/wifi/CommonWebViewFragment", RouteMeta.build(RouteType.FRAGMENT, ClientCommonWebFragment.class, "/wifi/commonwebviewfragment", "wifi", web, -1, -2147483648));
    // The group name "wifi" must equal the path's first segment for ARouter to find this table.
    atlas.put("/wifi/SafetyDetectFragment", RouteMeta.build(RouteType.FRAGMENT, SafeDetectFragment.class, "/wifi/safetydetectfragment", "wifi", null, -1, -2147483648));
  }
}
