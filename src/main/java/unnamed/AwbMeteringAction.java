package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.otaliastudios.cameraview.CameraLogger;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class AwbMeteringAction extends MeteringActionBase {

    private final static CameraLogger logger = CameraLogger.create(AwbMeteringAction.class.getSimpleName());

    public AwbMeteringAction() {
        super(true);
    }

    @Override
    protected void applyMetering(@NonNull Camera2Engine engine, @Nullable MeteringRectangle area) {
        logger.i("onStarted:", "with area:", area);
        int maxRegionsAwb = getCharacteristicInt(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, 0);
        if (area != null && maxRegionsAwb > 0) {
            engine.getRequestBuilder(this).set(CaptureRequest.CONTROL_AWB_REGIONS, new MeteringRectangle[]{area});
            engine.updateRepeating(this);
        }
        setTimeout(Integer.MAX_VALUE);
    }

}
