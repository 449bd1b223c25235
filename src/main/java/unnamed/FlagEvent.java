package unnamed;

/** A web page switches a page flag of the app. */
public class FlagEvent {

    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    /**
     * flag stays false until a page sets it.
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
