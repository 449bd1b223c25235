package unnamed;

/** What AdViewCallback.bindData hands to the content; no member of it is called. */
public interface AdViewModel {
}
