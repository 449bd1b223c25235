package unnamed;

/** Size levels of files. */
public class SizeLevels {

    /** Gives a file its size level. */
    public interface SizeLevelProvider {
        /**
         * Level for one file from its type, path, md5 and length.
         */
        int getSizeLevel(int type, String filePath, String md5, long length);
    }
}
