package unnamed;

/** A web page asks the app's pages to refresh. */
public class RefreshEvent {
}
