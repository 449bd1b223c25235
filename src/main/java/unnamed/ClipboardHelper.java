package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.calvevan.app.StringDecoder;

public class ClipboardHelper {

    /**
     * 复制字符串到剪贴板
     *
     * @param context 上下文
     * @param string  要复制的内容
     */
    public static void copyText(Context context, String string) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(StringDecoder.decode(""));
        ClipData clip = ClipData.newPlainText(StringDecoder.decode(""), string);
        if (manager != null) {
            manager.setPrimaryClip(clip);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
