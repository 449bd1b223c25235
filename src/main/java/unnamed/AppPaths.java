package unnamed;

/** Folders of the app's debug files. */
public class AppPaths {

    /**
     * The same root as LocalKeyStore.storageRoot, copied once when this class loads.
     */
    public static final String rootDir = LocalKeyStore.storageRoot;
}
