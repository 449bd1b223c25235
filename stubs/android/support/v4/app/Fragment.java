package android.support.v4.app;

import android.os.Bundle;

/**
 * Stand-in for the support library's Fragment, which arouter-api 1.5.2 (built before AndroidX and
 * not jetified here) names when it hands out a fragment route: without the class its
 * {@code instanceof} check fails to load. AndroidX fragments are not instances of it, so they come
 * back without the route's extras as arguments.
 */
public class Fragment {
    /**
     * Drops the bundle, unlike the support library's Fragment, which keeps it for getArguments.
     */
    public void setArguments(Bundle args) {
    }
}
