package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.telravik.tool.network.response.IResponse;
import com.telravik.tool.utils.Logger;
import com.calvevan.app.StringDecoder;
import com.calvevan.major.base.utils.DialogUtils2;
import com.calvevan.major.base.utils.ext.FragmentExtKt;
import com.calvevan.major.business.ab.floatwindow.FloatWindowABBean;
import com.calvevan.major.business.ab.floatwindow.FloatWindowController;
import com.calvevan.major.business.net.bean.guide.GuideRewardInfo;
import com.calvevan.major.business.utils.FloatWindowConfig;
import com.calvevan.major.business.web.fake.NewFakeFragment;
import com.calvevan.major.module.dialog.guide.GuideRewardUtils;
import com.calvevan.major.module.fragment.EmptyFragment;
import com.calvevan.major.module.main.bean.MainTabBean;
import com.calvevan.major.module.main.model.MainCacheDataModel;
import com.calvevan.major.module.main.model.MainDataApi;
import com.calvevan.major.module.main.view.MainTabView;
import com.dalvebex.traffichuojian.HuojianMineFragment;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.wifi.web.component.ClientCommonWebFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainTabPresenter implements Destroyable {

    private boolean destroyed;

    private final MainCacheDataModel cacheModel;

    @Nullable
    private MainTabView view;

    private boolean hasTabs;

    private int defaultTabIndex = 0;

    private int currentTabIndex = -1;

    private boolean enabled = true;

    private int mineIndex = -1;

    @Nullable
    private Context context;


    private volatile boolean started;



    public MainTabPresenter(Context context, @Nullable MainTabView view) {
        Context applicationContext = context.getApplicationContext();
        this.context = context;
        this.cacheModel = new MainCacheDataModel(applicationContext);
        this.view = view;
        this.destroyed = false;
    }

    public void start() {
        if (context == null) {
            return;
        }
        if (started) {
            return;
        }
        started = true;

        // 拉取 tab 配置
        refreshTabs(false);

        // 拉取浮窗
        loadFloatWindow();
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        destroyed = true;
        view = null;
        context = null;
    }

    public void refreshTabs(boolean postToWorker) {
        // 尝试请求一下服务端的tab数据
        requestTabs(postToWorker, true);
    }

    private void requestTabs(boolean showError, boolean post) {
        MainDataApi.fetchMainTabs(new IResponse<List<MainTabBean>>() {
            @Override
            public void onSuccess(List<MainTabBean> data) {
                if (data != null && cacheModel != null) {
                    cacheModel.setCachedValue(JSON.toJSONString(data));
                }
                if (post) {
                    postTabs(data);
                }
            }

            @Override
            public void onFailure(String errorMsg, String errorCode) {
                fallbackToCache();
                if (showError) {
                    showNetworkError();
                }
            }
        });
    }

    private void showNetworkError() {
        DialogUtils2.showDialog(
                context,
                StringDecoder.decode(""));
    }

    // 兜底
    private void fallbackToCache() {
        HandlerUtils.postToWorkerThread(this::loadCachedTabs);
    }

    private void postTabs(@Nullable List<MainTabBean> data) {
        if (destroyed) {
            return;
        }
        HandlerUtils.postToMainThread(() -> showTabs(data));
    }

    private void loadCachedTabs() {
        if (cacheModel == null) {
            return;
        }
        String cachedValue = cacheModel.getCachedValue();
        if (TextUtils.isEmpty(cachedValue)) {
            return;
        }
        try {
            List<MainTabBean> tabs = JSON.parseArray(cachedValue, MainTabBean.class);
            hasTabs = tabs != null && tabs.size() > 0;
            postTabs(tabs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showTabs(@Nullable List<MainTabBean> data) {
        if (destroyed) {
            return;
        }
        view.setTabs(data, hasTabs);
    }

    @Nullable
    public ArrayList<Fragment> createFragments(@Nullable List<MainTabBean> mainTabList) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        if (mainTabList == null) {
            return null;
        }
        // 对 position 排序
        Collections.sort(mainTabList, (o1, o2) -> {
            if (o1 != null && o2 != null && o1.getIndex() > o2.getIndex()) {
                return 1;
            }
            return -1;
        });

        for (int i = 0; i < mainTabList.size(); i++) {
            MainTabBean tab = mainTabList.get(i);
            Fragment fragment = null;
            int type = tab.getType();
            if (type == 1) {
                int id = tab.getId();
                if (id == 3 || id == 119) {
                    fragment = new HuojianMineFragment();
                    mineIndex = i;
                } else if (id == 228) {
                    fragment = FragmentFactory.getInstance().createTab228Fragment();
                } else if (id == 229 || id == 231) {
                    fragment = FragmentFactory.getInstance().createTab229Fragment();
                } else if (id == 232) {
                    fragment = FragmentFactory.getInstance().createTab232Fragment();
                }
            } else if (type == 2) {
                String url = tab.getUrl();
                if (TextUtils.isEmpty(url)) {
                    fragment = new NewFakeFragment();
                    ((NewFakeFragment) fragment).setUrl(tab.getUrl());
                } else if (url.contains(StringDecoder.decode(""))) {
                    fragment = (Fragment) ARouter.getInstance()
                            .build(StringDecoder.decode(""))
                            .navigation();
                } else if (url.contains(StringDecoder.decode(""))) {
                    fragment =  (Fragment) ARouter.getInstance()
                            .build(StringDecoder.decode(""))
                            .navigation();
                } else if (url.contains(StringDecoder.decode(""))) {
                    fragment = FragmentExtKt.newFragment(StringDecoder.decode(""));
                } else if (url.contains(StringDecoder.decode(""))) {
                    fragment = FragmentExtKt.newFragment(StringDecoder.decode(""));
                } else if (url.contains(StringDecoder.decode(""))) {
                    fragment = FragmentExtKt.newFragment(StringDecoder.decode(""));
                } else if (url.contains(StringDecoder.decode(""))) {
                    fragment = FragmentExtKt.newFragment(StringDecoder.decode(""));
                } else if (url.contains(StringDecoder.decode(""))) {
                    // 通用页面
                    fragment = (ClientCommonWebFragment) ARouter.getInstance()
                            .build(StringDecoder.decode(""))
                            .withString(StringDecoder.decode(""), url)
                            .navigation();
                } else if (url.startsWith(StringDecoder.decode(""))) {
                    try {
                        fragment = (Fragment) ARouter.getInstance()
                                .build(Uri.parse(url))
                                .navigation();
                    } catch (Exception e) {
                        fragment = null;
                    }
                } else {
                    fragment = new NewFakeFragment();
                    ((NewFakeFragment) fragment).setUrl(tab.getUrl());
                }
            } else if (type == 4) {
                fragment = new EmptyFragment();
            }

            if (fragment != null) {
                Bundle args = fragment.getArguments();
                if (args == null) {
                    args = new Bundle();
                }
                args.putInt(StringDecoder.decode(""), tab.getId());
                String url = tab.getUrl();
                args.putString(StringDecoder.decode(""), url);
                args.putString(StringDecoder.decode(""), tab.getTitle());
                fragment.setArguments(args);
                fragments.add(fragment);
            }
        }
        return fragments;
    }

    private void onTabChanged(@Nullable Context context) {
    }

    public void loadFloatWindow() {
        if (context == null) {
            return;
        }
        if (!AppPrefs.isAllowed() && !AppPrefs.isEnabledCached()) {
            FloatWindowController controller = FloatWindowController.getInstance();
            controller.init(context);
            controller.requestFloatWindow(floatWindowABBean ->
                    scheduleFloatWindowTimes(controller, floatWindowABBean));
        }
    }


    public boolean canShowFloat() {
        return false;
    }

    private void scheduleFloatWindowTimes(FloatWindowController floatWindowController,
                                           FloatWindowABBean floatWindowAB) {
        if (view == null) {
            return;
        }
        if (floatWindowController.isExpired(floatWindowAB)) {
            return;
        }
        HandlerUtils.postToMainThread(() ->
                updateFloatWindowTimes(floatWindowController, floatWindowAB));
    }

    private void updateFloatWindowTimes(FloatWindowController floatWindowController,
                                        FloatWindowABBean floatWindowAB) {
        if (view == null) {
            return;
        }
        if(floatWindowController.isAvailable(floatWindowAB)) {
            view.setFloatTimes(floatWindowAB.getTimes());
        } else {
            view.setFloatVisible(false);
        }
    }

    public void handleFloatWindowEvent(String event) {
        if (view == null || context == null) {
            return;
        }
        boolean grant = AppPrefs.isAllowed();
        if(grant) {
            return;
        }
        boolean enabled = AppPrefs.isEnabledCached();
        if(enabled) {
            return;
        }
        FloatWindowController floatWindowController = FloatWindowController.getInstance();
        floatWindowController.requestFloatWindow(floatWindowABBean ->
                scheduleFloatWindowResult(floatWindowController, event, floatWindowABBean));
    }

    private void scheduleFloatWindowResult(FloatWindowController floatWindowController,
                                           String event,
                                           FloatWindowABBean floatWindowAB) {
        if (floatWindowController.isExpired(floatWindowAB)) {
            return;
        }
        HandlerUtils.postToMainThread(() ->
                handleFloatWindowResult(floatWindowController, floatWindowAB, event));
    }

    private void handleFloatWindowResult(FloatWindowController floatWindowController,
                                         FloatWindowABBean floatWindowAB, String event) {
        if (view == null) {
            return;
        }
        if (!floatWindowController.isAvailable(floatWindowAB)) {
            return;
        }
        boolean show = !event.equals(StringDecoder.decode(""));
        view.setFloatVisible(show);
    }

    public void setTabMode(int tabPos) {
        boolean modeCurrent = tabPos == currentTabIndex;
        boolean modeDefault = tabPos == defaultTabIndex;
        FloatWindowConfig.modeCurrent = modeCurrent;
        FloatWindowConfig.modeDefault = modeDefault;
    }

    public boolean isFloatType(int type) {
        return type == 5 || type == 6;
    }

    public boolean isSpecialTab(int id) {
        return id == 231;
    }

    public int getCurrentTabIndex() {
        return currentTabIndex;
    }

    public boolean handleActionCode(Context context, int actionCode) {
        if (actionCode == 6) {
            onTabChanged(context);
            return true;
        }
        return false;
    }

    // type 4 tabs launch an ad page with the tab's style as position id
    public boolean openAdTab(@NonNull MainTabBean bean, Context context) {
        if (bean == null) {
            return false;
        }
        if (bean.getType() != 4) {
            return false;
        }
        try {
            String positionId = bean.getStyle();
            AdCoreManager.startLaunchActivity(context, positionId);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void requestGuideReward() {
        Logger.log(StringDecoder.decode("") + AppPrefs.isAllowed() + StringDecoder.decode("") + AppPrefs.isEnabledCached());
        if (AppPrefs.isAllowed() || AppPrefs.isEnabledCached()  || GuideRewardUtils.isFinishGuide()) {
            return;
        }
        Logger.log(StringDecoder.decode(""));
        view.showGuideHint();
        MainDataApi.fetchGuideReward(new IResponse<GuideRewardInfo>() {
            @Override
            public void onSuccess(GuideRewardInfo data) {

            }

            @Override
            public void onFailure(String errorMsg, String errorCode) {

            }
        });
    }

}
