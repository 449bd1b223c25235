package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.calvevan.major.base.utils.CommonApp;

/**
 * The host app as the modules reach it: its product config, its page manager and the pages of
 * its own tabs. This app has none of those host pages, so the tab pages are null and the manager
 * opens nothing.
 */
public class FragmentFactory {

    private static final FragmentFactory INSTANCE = new FragmentFactory();

    private final Config config = new Config();

    private final Manager manager = new Manager();

    public static FragmentFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the same singleton as getInstance; no new object is made.
     */
    public static FragmentFactory create() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return CommonApp.getInstance().getAppContext();
    }

    public Config getConfig() {
        return config;
    }

    public Manager getManager() {
        return manager;
    }

    /**
     * Always null here, so callers have to handle a missing tab page.
     */
    public Fragment createTab228Fragment() {
        return null;
    }

    public Fragment createTab229Fragment() {
        return null;
    }

    public Fragment createTab232Fragment() {
        return null;
    }

    public static class Config {

        /**
         * The product name is the app's own label.
         */
        public String getProductName() {
            return AppUtils.getAppName();
        }
    }

    public static class Manager {

        /**
         * Does nothing, so no page ever opens.
         */
        public void openPage(Context context) {
        }
    }
}
