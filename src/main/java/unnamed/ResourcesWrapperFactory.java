package unnamed;

import android.content.res.Resources;

/** The Resources the app's pages read through (the app's own; no wrapper is set). */
public class ResourcesWrapperFactory {
    private static final ResourcesWrapperFactory INSTANCE = new ResourcesWrapperFactory();

    public static ResourcesWrapperFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the same Resources object; nothing is wrapped.
     */
    public Resources wrap(Resources resources) {
        return resources;
    }
}
