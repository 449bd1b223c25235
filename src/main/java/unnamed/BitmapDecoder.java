package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.decode.ImageDecodingInfo;

import java.io.IOException;

/**
 * 位图解码器接口
 */
public interface BitmapDecoder {
    /**
     * 解码位图
     * @param source 位图来源
     * @return 解码后的位图
     * @throws IOException IO操作异常
     */
    Bitmap decode(ImageDecodingInfo source) throws IOException;
}
