package unnamed;

/** A script for the page on screen to run. */
public class EvaluateJavascriptEvent {
    private final String script;

    /**
     * Immutable: the script is set once here.
     */
    public EvaluateJavascriptEvent(String script) {
        this.script = script;
    }

    public String getScript() {
        return script;
    }
}
