package unnamed;

import java.util.List;

public interface BiddingResultCallback {
    void onBiddingResult(boolean isBiddingWin, List<String> winList, List<String> lossList);
}
