package unnamed;

public class FileSizeLevelProvider implements SizeLevels.SizeLevelProvider {


    @Override
    public int getSizeLevel(int type, String filePath, String md5, long length) {
        if (length < 1024 * 1024) {
            return 1;
        } else if (length < 5 * 1024 * 1024) {
            return 2;
        } else if (length < 50 * 1024 * 1024) {
            return 3;
        } else if (length < 100 * 1024 * 1024) {
            return 4;
        }
        return 5;
    }

}
