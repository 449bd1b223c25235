package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

/**
 * A simple class for retrieving find local asset given a path using an
 * {@link android.content.res.AssetManager}.
 *
 * @param <T> The type of data this class will retrieve for a given asset path.
 */
public abstract class AssetDataFetcher<T> implements DataFetcher<T> {
    private final String assetPath;
    private final AssetManager assetManager;
    private T data;

    public AssetDataFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public void loadData(@NonNull Priority priority,
                         @NonNull DataFetcher.DataCallback<? super T> callback) {
        try {
            data = loadFromAssets(assetManager, assetPath);
        } catch (IOException e) {
            Log.isLoggable("AssetPathFetcher", Log.DEBUG);
            callback.onLoadFailed(e);
            return;
        }

        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        if (data == null) {
            return;
        }
        try {
            closeResource(data);
        } catch (IOException e) {
            // Ignored
        }
    }

    @Override
    public void cancel() {
        // Do nothing.
    }

    protected abstract T loadFromAssets(AssetManager assetManager, String path)
            throws IOException;

    /**
     * Release the asset.
     *
     * @param data The asset.
     */
    protected abstract void closeResource(T data) throws IOException;
}
