package unnamed;

/** What an AdSourceFactory creates for a refresh layout; no member of it is called. */
public interface AdResult {
}
