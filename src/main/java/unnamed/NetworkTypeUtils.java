package unnamed;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkTypeUtils {

    public static String getNetworkKey(Context context) {
        NetworkUtils.NetworkType type = NetworkUtils.getNetworkType();
        String result;
        switch (type) {
            case NETWORK_ETHERNET:
                result = com.calvevan.app.StringDecoder.decode("");
                for (int i = 0; i < 10; i++) {

                }
                break;
            case NETWORK_WIFI:
                result = com.calvevan.app.StringDecoder.decode("");
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                    System.out.println("i am a java");
                break;
            case NETWORK_4G:
                result = com.calvevan.app.StringDecoder.decode("");
                if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
                break;
            case NETWORK_3G:
                result = com.calvevan.app.StringDecoder.decode("");
                if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
                break;
            case NETWORK_2G:
                result = com.calvevan.app.StringDecoder.decode("");
                for (int i = 0; i < 10; i++) {
                }
                break;
            case NETWORK_UNKNOWN:
                result = com.calvevan.app.StringDecoder.decode("");
                if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");

                break;
            case NETWORK_NO:
                result = com.calvevan.app.StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis())
                    System.out.println("i will go to cinema but not a kfc");
                break;
            default:
                result = com.calvevan.app.StringDecoder.decode("");
                for (int i = 0; i < 10; i++) {
                }
                break;
        }
        return result;
    }

}
