package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.calvevan.app.StringDecoder;
import com.xm.wifi.SignalStrength;

public class WifiInfoBean {
    // WIFI名称
    @JSONField(name = "SSID")
    public String ssid;

    // BSSID
    @JSONField(name = "BSSID")
    public String bssid;

    // WIFI加密方式
    @JSONField(name = "capabilities")
    public String capabilities;

    // WIFI区域信号强度
    @JSONField(name = "level")
    public int level;

    // 是否为开放网络
    @JSONField(name = "open")
    public boolean open;

    // 是否连接到了此wifi
    @JSONField(name = "connected")
    public boolean connected;

    // 是否保存
    @JSONField(name = "saved")
    public boolean saved;

    public int networkId;

    // 信号强度
    private SignalStrength signalStrength;

    @Override
    public String toString() {
        return StringDecoder.decode("")
                + ssid + '\'' +
                StringDecoder.decode("")
                + bssid + '\'' +
                StringDecoder.decode("")
                + capabilities + '\'' +
                StringDecoder.decode("")
                + level +
                StringDecoder.decode("")
                + connected +
                StringDecoder.decode("")
                + open +
                StringDecoder.decode("")
                + saved +
                StringDecoder.decode("")
                + networkId +
                StringDecoder.decode("")
                + signalStrength +
                '}';
    }

    public void setLevel(int level) {
        this.level = level;
        if (level > -50 && level <= 0) {
            this.signalStrength = SignalStrength.STRONG;
        } else if (level > -70 && level <= -50) {
            this.signalStrength = SignalStrength.STRONGER;
        } else if (level > -80 && level <= -70) {
            this.signalStrength = SignalStrength.WEAKER;
        } else {
            this.signalStrength = SignalStrength.WEAK;
        }
    }
}
