package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.telravik.tool.core.bus.EventBusHelper;
import com.telravik.tool.utils.AppStateHolder;
import com.telravik.tool.utils.Logger;
import com.telravik.tool.utils.PrefsUtils;
import com.calvevan.app.StringDecoder;
import com.blankj.utilcode.util.AppUtils;

import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityLifecycleDispatcher {

	private static final String countKey = StringDecoder.decode("");
	private static final String flagKey = StringDecoder.decode("");
	
	private static CopyOnWriteArrayList<ActivityListener> callbacks = new CopyOnWriteArrayList<ActivityLifecycleDispatcher.ActivityListener>();

	public static void addListener(ActivityListener listener) {
		if (!callbacks.contains(listener)) {
			callbacks.add(listener);
		}
	}

	private static void dispatchCreated(Activity activity) {
		for (ActivityListener activityListener : callbacks) {
			if (activityListener != null)
				activityListener.onActivityCreated2(activity);
		}
	}

	private static void dispatchFirstStart(Activity activity) {
		for (ActivityListener activityListener : callbacks) {
			if (activityListener != null)
				activityListener.onFirstStart(activity);
		}
	}

	private static void dispatchLastStop(Activity activity) {
		for (ActivityListener activityListener : callbacks) {
			if (activityListener != null)
				activityListener.onLastStop(activity);
		}
	}

	public static void registerLifecycle(Application application) {

		if(application.getPackageName().equals(AppUtils.getAppPackageName()))
		{
			PrefsUtils.putInt(countKey, 0);
			PrefsUtils.putBoolean(flagKey, false);
		}

		application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

			@Override
			public void onActivityStopped(Activity activity) {
				Logger.log(StringDecoder.decode(""),StringDecoder.decode("")+activity.getClass().getCanonicalName());
				
				EventBusHelper.post(StringDecoder.decode(""), 5);
				
				int count = PrefsUtils.getInt(StringDecoder.decode(""), 0);
				count--;
				PrefsUtils.putInt(StringDecoder.decode(""), count);
				PrefsUtils.putBoolean(StringDecoder.decode(""), (count == 0));
				if (count == 0) {
					Logger.log(StringDecoder.decode(""),StringDecoder.decode(""));
					dispatchLastStop(activity);
					AppStateHolder.setFirstStart(false);
					EventBusHelper.post(StringDecoder.decode(""), 12);
				}
			}

			@Override
			public void onActivityStarted(Activity activity) {

				ForegroundState.setStarted(true);

				Logger.log(StringDecoder.decode(""),StringDecoder.decode("")+activity.getClass().getCanonicalName());

				EventBusHelper.post(StringDecoder.decode(""), 2);

				PrefsUtils.putInt(StringDecoder.decode(""), PrefsUtils.getInt(StringDecoder.decode(""), 0)+1);
				if(PrefsUtils.getInt(StringDecoder.decode(""), 0)==1)
					AppStateHolder.setFirstStart(true);

				if (PrefsUtils.getBoolean(StringDecoder.decode(""), false)) {
					Logger.log(StringDecoder.decode(""),StringDecoder.decode(""));
					PrefsUtils.putBoolean(StringDecoder.decode(""), false);
					notifyFirstStart(activity);
					EventBusHelper.post(StringDecoder.decode(""), 11);
				}

			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

			}

			@Override
			public void onActivityResumed(Activity activity) {
				Logger.log(StringDecoder.decode(""),StringDecoder.decode("")+activity.getClass().getCanonicalName());
				
				EventBusHelper.post(StringDecoder.decode(""), 3);
			}

			@Override
			public void onActivityPaused(Activity activity) {
				Logger.log(StringDecoder.decode(""),StringDecoder.decode("")+activity.getClass().getCanonicalName());
				EventBusHelper.post(StringDecoder.decode(""), 4);
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
				dispatchDestroyed(activity);
				EventBusHelper.post(StringDecoder.decode(""), 6);
			}

			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				dispatchCreated(activity);
				EventBusHelper.post(StringDecoder.decode(""), 1);
			}
		});
	}

	private static void dispatchDestroyed(Activity activity) {
		for (ActivityListener activityListener : callbacks) {
			if (activityListener != null)
				activityListener.onActivityDestroyed(activity);
		}
	}

	static void notifyFirstStart(Activity activity) {
		dispatchFirstStart(activity);
	}

	public static interface ActivityListener {

		void onActivityCreated2(Activity activity);

		void onFirstStart(Activity activity);

		void onLastStop(Activity activity);

		void onActivityDestroyed(Activity activity);

	}

}
