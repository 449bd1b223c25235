package unnamed;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Range;
import android.util.Rational;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.internal.CamcorderProfiles;
import com.otaliastudios.cameraview.engine.mappers.Camera2Mapper;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;

import java.util.Set;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class Camera2Capabilities extends CameraOptions {

    @SuppressWarnings("ConstantConditions")
    public Camera2Capabilities(@NonNull CameraManager manager,
                                        @NonNull String cameraId,
                                        boolean flipSizes,
                                        int pictureFormat)
            throws CameraAccessException {
        Camera2Mapper cameraValueConverter = Camera2Mapper.get();
        CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);

        // Camera devices info
        for (String id : manager.getCameraIdList()) {
            CameraCharacteristics temp = manager.getCameraCharacteristics(id);
            Integer facing = temp.get(CameraCharacteristics.LENS_FACING);
            if (facing != null) {
                Facing convertFacing = cameraValueConverter.unmapFacing(facing);
                if (convertFacing != null) supportedFacing.add(convertFacing);
            }
        }

        // White balance
        for (int whiteBalance : characteristics.get(
                CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES)) {
            WhiteBalance displayWhiteBalance = cameraValueConverter.unmapWhiteBalance(whiteBalance);
            if (displayWhiteBalance != null) supportedWhiteBalance.add(displayWhiteBalance);
        }

        // Flash modes
        supportedFlash.add(Flash.OFF); // This should stay outside of the check below!
        Boolean available = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (available != null && available) {
            for (int flash : characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES)) {
                Set<Flash> displayFlashes = cameraValueConverter.unmapFlash(flash);
                supportedFlash.addAll(displayFlashes);
            }
        }

        // HDR modes
        supportedHdr.add(Hdr.OFF); // This should stay outside of the check below!
        for (int mode : characteristics.get(
                CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES)) {
            Hdr display = cameraValueConverter.unmapHdr(mode);
            if (display != null) supportedHdr.add(display);
        }

        // Zoom
        Float maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxZoom != null) {
            zoomSupported = maxZoom > 1;
        }

        // Metering
        Integer maxRegionsAf = characteristics.get(
                CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        Integer maxRegionsAe = characteristics.get(
                CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        Integer maxRegionsAwb = characteristics.get(
                CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
        autoFocusSupported = (maxRegionsAf != null && maxRegionsAf > 0)
                || (maxRegionsAe != null && maxRegionsAe > 0)
                || (maxRegionsAwb != null && maxRegionsAwb > 0);

        // Exposure correction
        Range<Integer> exposureRange = characteristics.get(
                CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        Rational exposureStep = characteristics.get(
                CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
        if (exposureRange != null && exposureStep != null && exposureStep.floatValue() != 0) {
            exposureCorrectionMinValue = ((float) exposureRange.getLower()) / exposureStep.floatValue();
            exposureCorrectionMaxValue = ((float) exposureRange.getUpper()) / exposureStep.floatValue();
        }
        exposureCorrectionSupported = exposureCorrectionMinValue != 0 && exposureCorrectionMaxValue != 0;

        // Check stream configuration
        StreamConfigurationMap streamConfigurationMap = characteristics.get(
                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (streamConfigurationMap == null) {
            throw new RuntimeException("StreamConfigurationMap is null. Should not happen.");
        }

        // Picture Sizes
        boolean pictureFormatSupported = false;
        for (int outputFormat : streamConfigurationMap.getOutputFormats()) {
            if (outputFormat == pictureFormat) {
                pictureFormatSupported = true;
                break;
            }
        }
        if (!pictureFormatSupported) {
            throw new IllegalStateException("Picture format not supported: " + pictureFormat);
        }
        for (android.util.Size size : streamConfigurationMap.getOutputSizes(pictureFormat)) {
            int width = flipSizes ? size.getHeight() : size.getWidth();
            int height = flipSizes ? size.getWidth() : size.getHeight();
            supportedPictureSizes.add(new Size(width, height));
            supportedPictureAspectRatio.add(AspectRatio.of(width, height));
        }

        // Video sizes
        CamcorderProfile highestProfile = CamcorderProfiles.get(
                cameraId,
                new Size(Integer.MAX_VALUE, Integer.MAX_VALUE)
        );
        Size maxVideoSize = new Size(
                highestProfile.videoFrameWidth,
                highestProfile.videoFrameHeight
        );
        for (android.util.Size size : streamConfigurationMap.getOutputSizes(MediaRecorder.class)) {
            if (size.getWidth() > maxVideoSize.getWidth()
                    || size.getHeight() > maxVideoSize.getHeight()) continue;
            int width = flipSizes ? size.getHeight() : size.getWidth();
            int height = flipSizes ? size.getWidth() : size.getHeight();
            supportedVideoSizes.add(new Size(width, height));
            supportedVideoAspectRatio.add(AspectRatio.of(width, height));
        }

        // Frame processing formats: YUV_420_888 plus every output format with a known bit depth
        supportedFrameProcessingFormats.add(ImageFormat.YUV_420_888);
        for (int imageFormat : streamConfigurationMap.getOutputFormats()) {
            if (ImageFormat.getBitsPerPixel(imageFormat) > 0) {
                supportedFrameProcessingFormats.add(imageFormat);
            }
        }

        // FPS
        Range<Integer>[] fpsRanges = characteristics.get(
                CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        if (fpsRanges != null) {
            previewFrameRateMinValue = Float.MAX_VALUE;
            previewFrameRateMaxValue = -Float.MAX_VALUE;
            for (Range<Integer> range : fpsRanges) {
                previewFrameRateMinValue = Math.min(previewFrameRateMinValue, range.getLower());
                previewFrameRateMaxValue = Math.max(previewFrameRateMaxValue, range.getUpper());
            }
        } else {
            previewFrameRateMinValue = 0;
            previewFrameRateMaxValue = 0;
        }

        // Picture formats
        supportedPictureFormats.add(PictureFormat.JPEG);
        int[] capabilities = characteristics.get(
                CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        if (capabilities != null) {
            for (int cap : capabilities) {
                if (cap == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_RAW) {
                    supportedPictureFormats.add(PictureFormat.DNG);
                }
            }
        }
    }
}
