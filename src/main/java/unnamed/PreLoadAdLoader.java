package unnamed;

import android.app.Activity;

import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.wifi.web.adView.SceneAdWorker;

/** Makes the ad worker of a request; the caller loads it ahead of showing. */
public class PreLoadAdLoader {
    private static final PreLoadAdLoader INSTANCE = new PreLoadAdLoader();

    public static PreLoadAdLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Makes a new worker on each call without loading it. Only the place id goes into the
     * SceneAdRequest.
     */
    public SceneAdWorker load(Activity activity, AdRequest request) {
        return new SceneAdWorker(activity, new SceneAdRequest(request.getPlaceId()), request.getParams(), request.getListener());
    }
}
