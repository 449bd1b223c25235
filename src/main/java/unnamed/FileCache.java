package unnamed;

import com.nostra13.universalimageloader.cache.disc.DiskCache;

import java.io.File;

/**
 * 从图片加载器的磁盘缓存取一张图片的文件
 */
public class FileCache {

    /**
     * Returns null when diskCache is not a DiskCache, nothing is cached for the uri, or the cached
     * file no longer exists.
     */
    public static File getFile(String imageUri, Object diskCache) {
        if (diskCache instanceof DiskCache) {
            File file = ((DiskCache) diskCache).get(imageUri);
            if (file != null && file.exists()) {
                return file;
            }
        }
        return null;
    }
}
