package com.xm.wifi.page;

public interface PageLauncher {

    boolean checkLaunchARouterShellActivity(String route);

    void launchARouterShellActivity(String route);

    boolean doLaunch(String route);
}
