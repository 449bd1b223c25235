package unnamed;

/** Sensors log level of an AnalyticsConfig (no constant is named by the code). */
public enum LogLevel {
}
