package unnamed;

/** Posted on EventBus when the system action SystemActionReceiver listens for arrives. */
public class ActionEvent {
}
