package com.xm.wifi.activity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.launcher.ARouter;

/** Whether ARouter knows a fragment page under a route. */
public class FragmentRouter {

    public static boolean hasRoute(String route) {
        Postcard postcard = ARouter.getInstance().build(route);
        try {
            // Fills the postcard from ARouter's route table without navigating; an unknown route
            // throws NoRouteFoundException, which counts as no route.
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException e) {
            return false;
        }
        return postcard.getType() == RouteType.FRAGMENT;
    }
}
