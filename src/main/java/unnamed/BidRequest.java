package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.calvevan.app.StringDecoder;

import java.util.List;

/**
 * 广告请求信息
 */
public class BidRequest {

    @JSONField(name = "id")
    public String requestId;

    @JSONField(name = "imp")
    public List<Imp> imps;

    @JSONField(name = "app")
    public App app;

    @JSONField(name = "device")
    public Device device;

    /**
     * 扩展字段
     */
    @JSONField(name = "ext")
    public BidRequestExt extension;

    /**
     * 币种参数
     */
    @JSONField(name = "cur")
    @Nullable
    public List<String> currencies;

    /**
     * 广告位信息
     */
    public static class Imp {
        /**
         * 代表本次送审广告的id。
         */
        @JSONField(name = "id")
        public String impId;
        /**
         * 分配给媒体的业务方id
         */
        @JSONField(name = "tagid")
        public String tagId;

        /**
         * 底价币种
         */
        @JSONField(name = "bidfloorcur")
        public String bidFloorCur;
        /**
         * 视频类型广告的配置信息。
         */
        @JSONField(name = "video")
        @Nullable
        public Video video;

        public static class Video {
            /**
             * 视频广告的宽度。
             */
            @JSONField(name = "w")
            public int videoWidth;
            /**
             * 单次广告请求适配的广告最大播放时长，单位是秒。
             */
            @Nullable
            @JSONField(name = "maxduration")
            public Integer maxDuration;
            /**
             * 单次广告请求适配的广告最小播放时长，单位是秒。
             */
            @Nullable
            @JSONField(name = "minduration")
            public Integer minDuration;
            /**
             * 视频广告的高度。
             */
            @JSONField(name = "h")
            public int videoHeight;

        }
    }

    /**
     * 媒体及APP信息。
     */
    public static class App {
        /**
         * 应用名称。
         */
        @JSONField(name = "name")
        @Nullable
        public String name;
        /**
         * 应用包名
         */
        @JSONField(name = "bundle")
        public String bundle;
        /**
         * 应用id
         */
        @JSONField(name = "id")
        public String id;
    }

    /**
     * 设备信息。
     */
    public static class Device {
        /**
         * 手机品牌。
         */
        @JSONField(name = "make")
        @Nullable
        public String make;

        /**
         * 设备型号。
         */
        @JSONField(name = "model")
        @Nullable
        public String model;

        @JSONField(name = "osv")
        @Nullable
        public String osv;

        @JSONField(name = "os")
        @Nullable
        public String os = StringDecoder.decode("");
        /**
         * 手机屏幕宽度。
         */
        @JSONField(name = "w")
        public int width;
        /**
         * 手机屏幕高度。
         */
        @JSONField(name = "h")
        public int height;
        /**
         * 广告标识符。
         */
        @JSONField(name = "ifa")
        public String ifa;
        /**
         * ip地址。
         */
        @JSONField(name = "ip")
        public String ip;
        /**
         * ipv6地址
         */
        @JSONField(name = "ipv6")
        public String ipv6;
        /**
         * 设备类型。
         */
        @JSONField(name = "devicetype")
        @Nullable
        public String devicetype;
        /**
         * 设备浏览器的useragent。
         */
        @JSONField(name = "ua")
        public String ua;
        /**
         * 设备标识的MD5值。
         */
        @JSONField(name = "didmd5")
        public String didmd5;

        /**
         * 网络类型。
         */
        @JSONField(name = "connectiontype")
        public int connectionType;

        /**
         * 地理位置
         */
        @JSONField(name = "geo")
        @Nullable
        public Geo geo;

        /**
         * 语言
         */
        @JSONField(name = "language")
        @Nullable
        public String language;

        @JSONField(name = "ext")
        public DeviceExt deviceExt;

        public static class DeviceExt {
            @JSONField(name = "oaid")
            public String oaid;
            /**
             * 时区
             */
            @JSONField(name = "time_zone")
            @Nullable
            public String timeZone;

            /**
             * ANDROID_ID
             */
            @JSONField(name = "android_id")
            public String androidID;

        }

        public static class Geo {
            @JSONField(name = "country")
            public String country;
            @JSONField(name = "lat")
            public String lat;
            @JSONField(name = "long")
            public String lon;
        }
    }

    /**
     * 扩展信息
     */
    public static class BidRequestExt {

        /**
         * buyer id
         */
        @JSONField(name = "buyer_id")
        public String buyer_id;

        @JSONField(name = "opensdk_ver")
        @Nullable
        public String opensdk_ver;

        @JSONField(name = "support_splash_zoomout")
        @Nullable
        public Boolean supportSplashZoomout;

        /**
         * 是否支持 H265
         */
        @JSONField(name = "support_h265")
        @Nullable
        public Boolean supportH265;

        /**
         * 微信是否已安装
         */
        @JSONField(name = "wx_installed")
        @Nullable
        public Boolean wxInstalled;


    }
}
