package unnamed;

import com.bumptech.glide.load.DataSource;

/** Builds the Transition for a loaded resource. */
public interface TransitionFactory<R> {
    /**
     * dataSource tells where the resource came from, such as a memory cache or the network.
     */
    Transition<R> build(DataSource dataSource, boolean isFirstResource);
}
