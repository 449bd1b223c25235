package unnamed;

/** A presenter that follows its page's life. */
public interface Destroyable {
    /**
     * Each call is made in step with the page's own resume, pause and destroy.
     */
    void resume();

    void pause();

    void destroy();
}
