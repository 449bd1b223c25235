package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The route groups of this module, as arouter-compiler writes them: the compiler (1.5.2, not
 * jetified) rejects AndroidX fragments, so the Java @Route pages' tables are written out here.
 */
public class ARouter$$Root$$discern implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must equal the first path segment of every route in that group's table; ARouter
    // loads a group's class only when a route in it is first reached.
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("wifi", ARouter$$Group$$wifi.class);
  }
}
