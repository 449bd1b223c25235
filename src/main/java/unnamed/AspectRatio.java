package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;

import com.otaliastudios.cameraview.size.Size;

public class AspectRatio implements Comparable<AspectRatio> {
    private final int width;
    private final int height;

    @VisibleForTesting
    static final HashMap<String, AspectRatio> cache = new HashMap<>(16);

    private AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @NonNull
    public static AspectRatio of(int width, int height) {
        int divisor = gcd(width, height);
        if (divisor > 0) {
            width /= divisor;
        }
        if (divisor > 0) {
            height /= divisor;
        }
        AspectRatio ratio;
        String repr = width + ":" + height;
        ratio = cache.get(repr);
        if (ratio == null) {
            ratio = new AspectRatio(width, height);
            cache.put(repr, ratio);
        }

        return ratio;
    }

    private static int gcd(int a, int b) {
        while (b != 0) {
            int tmp = a;
            a = b;
            b = tmp % a;
        }
        return a;
    }

    @NonNull
    public static AspectRatio parse(@NonNull String s) {
        String[] numbers = s.split(":");
        if (numbers.length != 2) {
            throw new NumberFormatException("Illegal AspectRatio string. Must be x:y");
        }
        return of(Integer.parseInt(numbers[0]), Integer.parseInt(numbers[1]));
    }

    @NonNull
    public static AspectRatio fromSize(@NonNull Size size) {
        return of(size.getWidth(), size.getHeight());
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof AspectRatio) {
            AspectRatio ratio = (AspectRatio) o;
            return getRatio() == ratio.getRatio();
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(getRatio());
    }

    @NonNull
    @Override
    public String toString() {
        return width + ":" + height;
    }

    public boolean matches(@NonNull Size size, float tolerance) {
        float ratio = getRatio();
        float targetRatio = fromSize(size).getRatio();
        return Math.abs(ratio - targetRatio) <= tolerance;
    }

    public float getRatio() {
        return ((float) width) / height;
    }

    @NonNull
    public AspectRatio inverse() {
        return of(height, width);
    }

    @Override
    public int compareTo(@NonNull AspectRatio another) {
        return Float.compare(getRatio(), another.getRatio());
    }
}
