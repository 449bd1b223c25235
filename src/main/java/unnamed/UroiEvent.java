package unnamed;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;

/**
 * 一条 UROI 广告事件
 */
public class UroiEvent {
    String unitId;
    UROIAdEnum.Operate operate;
    UROIAdEnum.ADN adn;
    /**
     * Stays false if setIsShow is never called; the other fields stay null.
     */
    boolean isShow;
    String adId;
    String sdkVersion;
    String md5;
    UROIAdEnum.UnionType unionType;
    String price;

    /**
     * Every setter writes into the one instance made here. build() returns that same object each
     * time, so setting after build changes events already handed out.
     */
    public static class EventBuilder {
        private final UroiEvent event = new UroiEvent();

        public EventBuilder setUnitId(String unitId) {
            event.unitId = unitId;
            return this;
        }

        public EventBuilder setOperate(UROIAdEnum.Operate operate) {
            event.operate = operate;
            return this;
        }

        public EventBuilder setAdn(UROIAdEnum.ADN adn) {
            event.adn = adn;
            return this;
        }

        public EventBuilder setIsShow(boolean isShow) {
            event.isShow = isShow;
            return this;
        }

        public EventBuilder setAdId(String adId) {
            event.adId = adId;
            return this;
        }

        public EventBuilder setSdkVersion(String sdkVersion) {
            event.sdkVersion = sdkVersion;
            return this;
        }

        public EventBuilder setMd5(String md5) {
            event.md5 = md5;
            return this;
        }

        public EventBuilder setUnionType(UROIAdEnum.UnionType unionType) {
            event.unionType = unionType;
            return this;
        }

        public EventBuilder setPrice(String price) {
            event.price = price;
            return this;
        }

        public UroiEvent build() {
            return event;
        }
    }
}
