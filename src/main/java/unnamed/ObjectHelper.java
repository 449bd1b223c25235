package unnamed;

/**
 * Deferred 的空值检查与比较
 */
final class ObjectHelper {
    private ObjectHelper() {
    }

    static <T> T requireNonNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    static boolean equals(Object o1, Object o2) {
        // Null-safe: two nulls are equal, and null never equals a non-null value.
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    static int hashCode(Object o) {
        // A null value hashes to 0, matching equals.
        return o != null ? o.hashCode() : 0;
    }
}
