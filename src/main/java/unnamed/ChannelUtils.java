package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.telravik.tool.router.ServiceRouter;
import com.telravik.tool.utils.DebugUtils;
import com.telravik.tool.utils.Logger;
import com.calvevan.app.StringDecoder;
import com.xm.ark.channel.library.ChannelSdk;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtils {

    private static String apkChannelData;

    private static final String spareTextFirst = StringDecoder.decode("");

    private static String channelCode;

    private static final String spareTextSecond = StringDecoder.decode("");

    private static String channelName;

    private static final String spareTextThird = StringDecoder.decode("");

    private static String defaultChannel = ServiceRouter.getInstance().getSixthService().getPrimaryService();

    private static String zipChannelEntry;

    private static int channelStatus = -1;




    // Scans the installed APK for an entry whose name starts with the decoded prefix
    private static synchronized void loadApkChannelData(Context context) {
        String sourceDir = context.getApplicationInfo().sourceDir;
        String prefix = StringDecoder.decode("");
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(sourceDir);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String entryName = entries.nextElement().getName();
                if (entryName.startsWith(prefix)) {
                    zipChannelEntry = entryName;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (zipChannelEntry == null) {
                zipChannelEntry = "";
            }
        }
    }

    public static int getChannelCode(Context context) {



        if (!TextUtils.isEmpty(channelCode)) {
            return Integer.parseInt(channelCode);
        }

        if (DebugUtils.isDebug()) {     //先判断是否为debug包
            String keyValue = LocalKeyStore.getKeyTwoValue();
            if (!TextUtils.isEmpty(keyValue)) {
                Logger.log(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                                + keyValue);
                return Integer.parseInt(keyValue);
            }
        }

        channelCode = ChannelSdk.findChannelCode(context, StringDecoder.decode(""));

        Logger.log(
                StringDecoder.decode(""),
                StringDecoder.decode("") + channelCode);


        if (TextUtils.isEmpty(channelCode)) {
            if (apkChannelData == null) {
                loadApkChannelData(context);
                apkChannelData = zipChannelEntry;
            }
            if (apkChannelData != null) {
                String[] s = apkChannelData.split(StringDecoder.decode(""), 2);
                if (s.length >= 2) {
                    channelCode = s[1];
                }
            }
            if (TextUtils.isEmpty(channelCode)) {
                channelCode = StringDecoder.decode("");
            }
            Logger.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + channelName);
        }
        return Integer.parseInt(channelCode);
    }

    public static String getChannelName(Context context) {

        if (!TextUtils.isEmpty(channelName)) {
            return channelName;
        }

        if (DebugUtils.isDebug()) {
            String keyValue = LocalKeyStore.getKeyOneValue();
            if (!TextUtils.isEmpty(keyValue)) {
                Logger.log(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                                + keyValue);
                return keyValue;
            }
        }

        channelName = ChannelSdk.findChannelName(context);
        Logger.log(
                StringDecoder.decode(""),
                StringDecoder.decode("") + channelName);

        if (TextUtils.isEmpty(channelName)) {
            if (zipChannelEntry == null) {
                loadApkChannelData(context);
            }
            String[] s = zipChannelEntry.split(StringDecoder.decode(""), 2);
            if (s.length >= 2) {
                channelName = s[1];
            }
            if (TextUtils.isEmpty(channelName)) {
                channelName = defaultChannel;
            }
            Logger.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + channelName);
        }

        return channelName;
    }


}
