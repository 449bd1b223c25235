package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.calvevan.app.StringDecoder;

public class StringDecoder2 {

    @NonNull
    public static String decode(@NonNull String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        int length = value.length() - 1;
        if (length < 0) {
            return value;
        }
        if (value.charAt(0) != '"' || value.charAt(length) != '"') {
            return StringDecoder.decode("Ew==") + value + StringDecoder.decode("Ew==");
        }
        return value;
    }
}
