package unnamed;

import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.telravik.tool.router.ServiceRouter;
import com.telravik.tool.utils.DebugUtils;
import com.telravik.tool.utils.PrefsReader;
import com.calvevan.app.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 本地配置文件读取类
 */
public class LocalKeyStore {

    private static final String keyOne = StringDecoder.decode("");
    private static final String keyTwo = StringDecoder.decode("");
    private static final String keyThree = StringDecoder.decode("");
    private static final String keyFour = StringDecoder.decode("");
    public static final String fieldSeparator = StringDecoder.decode("");
    public static final String appKeyName = StringDecoder.decode("");
    public static final String lineDelimiter = StringDecoder.decode("");
    public static final String storageRoot = Environment
            .getExternalStorageDirectory().toString() + StringDecoder.decode("");
    private static boolean enabled = DebugUtils.isDebug();
    private static String cachedKeyTwo;
    private static String cachedKeyOne;
    private static String cachedPrdIdValue;
    private static String cachedKeyFour;
    private static String cachedKeyThree;

    public static String getKeyTwoValue() {
        if (!enabled) {
            return "";
        }

        if (TextUtils.isEmpty(cachedKeyTwo)) {
            cachedKeyTwo = readFromFile(keyTwo);
        }

        return cachedKeyTwo;
    }

    public static String getKeyOneValue() {
        if (!enabled) {
            return "";
        }

        if (TextUtils.isEmpty(cachedKeyOne)) {
            cachedKeyOne = readFromFile(keyOne);
        }

        return cachedKeyOne;
    }

    public static String getPrdIdValue() {
        if (!enabled) {
            return "";
        }

        if (TextUtils.isEmpty(cachedPrdIdValue)) {
            cachedPrdIdValue = extractValue(ServiceRouter.getInstance()
                    .getParams().getPrdId());
        }

        return cachedPrdIdValue;
    }

    private static String readFromFile(String filename) {
        File file = new File(AppPaths.rootDir + filename);
        if (!file.exists()) {
            return "";
        }

        String prdId = ServiceRouter.getInstance()
                .getParams().getPrdId();
        return findValue(file, prdId);
    }

    private static String findValue(File file, String key) {
        String result = "";
        if (!file.exists()) {
            file.getParentFile().mkdirs();

            try {
                file.createNewFile();
            } catch (IOException e) {
            }
        }

        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith(key)) {
                    String[] parts = line.split(fieldSeparator);
                    if (parts.length >= 2) {
                        result = parts[1];
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private static String extractValue(String key) {
        String pattern = key + fieldSeparator;
        String content = PrefsReader
                .readPrefs(Utils.getApp(), appKeyName);

        Pattern p = Pattern.compile(StringDecoder.decode("") + pattern +
                StringDecoder.decode(""));
        Matcher matcher = p.matcher(content);

        if (matcher.find()) {
            String matchedStr = matcher.group();
            if (!TextUtils.isEmpty(matchedStr)) {
                String[] fields = matchedStr.replace("\n", "")
                        .split(fieldSeparator);
                if (fields.length >= 2) {
                    return fields[1];
                }
            }
        }
        return "";
    }

    public static String getKeyFourValue() {
        if (!enabled) {
            return "";
        }

        if (TextUtils.isEmpty(cachedKeyFour)) {
            cachedKeyFour = readFromFile(keyFour);
        }

        return cachedKeyFour;
    }

    public static String getKeyThreeValue() {
        if (!enabled) {
            return "";
        }

        if (cachedKeyThree == null) {
            cachedKeyThree = readFromFile(keyThree);
        }

        return cachedKeyThree;
    }
}
