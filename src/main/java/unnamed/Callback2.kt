package unnamed

/** A callback with no argument and no result, as the ad loaders take it. */
interface Callback2 : () -> Unit
