package unnamed;

/** The main tab a web page asks to show. */
public class TabEvent {

    /**
     * Tab index as the page sent it; it is not range-checked here.
     */
    private final int tab;

    public TabEvent(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
