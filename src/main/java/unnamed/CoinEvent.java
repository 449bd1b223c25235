package unnamed;

/** A coin count a web page hands the app. */
public class CoinEvent {

    private final int coins;

    /**
     * Immutable: the coin count is set once here and never changed.
     */
    public CoinEvent(int coins) {
        this.coins = coins;
    }

    public int getCoins() {
        return coins;
    }
}
