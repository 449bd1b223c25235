package unnamed;

import android.content.Context;

import com.calvevan.major.base.activity.ActivityBase;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

public abstract class WeakViewPresenter<T extends ActivityBase> implements Destroyable {

	protected WeakReference<T> view;
	protected Context appContext;
	protected boolean destroyed;

	public WeakViewPresenter(Context context, T view) {
		this.view = new WeakReference<T>(view);
		this.appContext = context.getApplicationContext();
		if(needsEventBus())
			EventBus.getDefault().register(this);
	}

	public void release() {
		this.destroyed = true;
		this.view.clear();
		this.appContext = null;
		if(needsEventBus())
			EventBus.getDefault().unregister(this);
		destroy();
	}

	protected boolean needsEventBus()
	{
		return false;
	}
}
