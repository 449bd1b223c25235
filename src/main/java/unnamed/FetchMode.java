package unnamed;

/** Network fetch policy of an AnalyticsConfig (no constant is named by the code). */
public enum FetchMode {
}
