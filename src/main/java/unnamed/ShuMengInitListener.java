package unnamed;

public interface ShuMengInitListener {

    void onResult(boolean success, String message);

}
