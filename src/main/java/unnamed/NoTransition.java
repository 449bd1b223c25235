package unnamed;

import com.bumptech.glide.load.DataSource;

public class NoTransition<R> implements Transition<R> {

    private static final TransitionFactory<?> factory = new Factory();

    static final NoTransition<?> instance = new NoTransition<>();

    public static <R> TransitionFactory<R> getFactory() {
        return (TransitionFactory<R>) factory;
    }

    public static <R> Transition<R> getTransition() {
        return (Transition<R>) instance;
    }

    @Override
    public boolean transition(Object dataSource, ViewAdapter current) {
        return false;
    }

    public static class Factory<R> implements TransitionFactory<R> {
        @Override
        public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
            return (Transition<R>) instance;
        }
    }

}
