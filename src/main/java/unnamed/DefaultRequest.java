package unnamed;

/** The default transport a NetworkClient request names (NetworkClient sends every request itself). */
public class DefaultRequest {
}
