package unnamed;

/** A count of screen unlocks a web page hands the app. */
public class CountEvent {

    private int count;

    public int getCount() {
        return count;
    }

    /**
     * Mutable, unlike CoinEvent. count stays 0 until it is set.
     */
    public void setCount(int count) {
        this.count = count;
    }
}
