package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AdSourceFactory {

  @NonNull
  AdResult create(@NonNull Context context, @NonNull ZoomableLayout zoom);

}
