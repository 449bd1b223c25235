package unnamed

/** The log tag of the auth helpers. */
object AppLog {

    /**
     * Always the same fixed tag, so the auth helpers' logs can be filtered by it.
     */
    @JvmStatic
    fun tag(): String = "AppLog"
}
