package unnamed

/** A callback with one argument and a result. */
typealias Callback4<T, R> = (T) -> R
