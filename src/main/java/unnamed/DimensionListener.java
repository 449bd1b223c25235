package unnamed;

public interface DimensionListener {
    void onSizeChanged(int width, int height);
}
