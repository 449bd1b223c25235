package unnamed;

// A container object which may or may not contain a non-null value.
public class Deferred<T> {

    private final T value;

    private static final Deferred<?> EMPTY = new Deferred<>();

    private Deferred() {
        this.value = null;
    }

    public static <T> Deferred<T> empty() {
        @SuppressWarnings("unchecked")
        Deferred<T> t = (Deferred<T>) EMPTY;
        return t;
    }

    private Deferred(T value) {
        this.value = ObjectHelper.requireNonNull(value);
    }

    public static <T> Deferred<T> of(T value) {
        return new Deferred<>(value);
    }

    public static <T> Deferred<T> ofNullable(T value) {
        return value == null ? empty() : of(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Deferred)) {
            return false;
        }

        Deferred<?> other = (Deferred<?>) obj;
        return ObjectHelper.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return ObjectHelper.hashCode(value);
    }

    @Override
    public String toString() {
        return value != null
                ? String.format("Optional[%s]", value)
                : "Optional.empty";
    }

    public void ifPresentOrElse(Callback3<? super T> callback3, Runnable runnable) {
        if (value != null) {
            callback3.accept(value);
        } else {
            runnable.run();
        }
    }

}
