package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;

public interface BitmapCache
{
    /**
     * Stores a bitmap in the cache.
     * 
     * @param key
     * @param bitmap
     * @return <code>true</code> if the cache is updated, <code>false</code>
     *         otherwise.
     */
    boolean put(String key, Bitmap bitmap);

    /**
     * Returns the bitmap stored in the cache.
     * 
     * @param key
     * @return the bitmap associated with <code>key</code>, <code>null</code> if
     *         there is no bitmap for the given key.
     */
    Bitmap get(String key);

    /**
     * Removes the bitmap stored in the cache.
     * 
     * @param key
     * @return the bitmap associated with <code>key</code>, <code>null</code> if
     *         there is no bitmap for the given key.
     */
    Bitmap remove(String key);

    /**
     * @return keys of all stored bitmaps.
     */
    Collection<String> keys();
}
