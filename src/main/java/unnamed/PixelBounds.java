package unnamed;

public class PixelBounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public int spacing;

    public int getWidth() {
        return right - left;
    }

    public int getCenterX() {
        return left + getWidth() / 2;
    }

}
