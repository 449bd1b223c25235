package unnamed;

/** A web page asks the app to exit. */
public class ExitEvent {
}
