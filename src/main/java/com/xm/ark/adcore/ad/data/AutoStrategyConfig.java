package com.xm.ark.adcore.ad.data;

import android.os.Build;

import com.calvevan.app.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class AutoStrategyConfig {

    private ArrayList<AutoStrategyConfigTables> autoStrategies;//旧配置
    private ArrayList<AutoStrategyConfigTables> autoV2Strategies;//新配置

    /**
     * 切分区间标识
     */
    public static final int AUTO_CONFIG = 5;//自动切分
    public static final int MANUAL_CONFIG = 2;//手动配置


    public AutoStrategyConfig() {

    }

    protected boolean canEqual(final Object other) {
        final boolean result = other instanceof AutoStrategyConfig;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AutoStrategyConfig)) {
            return false;
        } else {
            final AutoStrategyConfig other = (AutoStrategyConfig)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                final Object this$autoStrategies = this.getAutoStrategies();
                final Object other$autoStrategies = other.getAutoStrategies();
                if (this$autoStrategies == null) {
                    if (other$autoStrategies != null) {
                        return false;
                    }
                } else if (!this$autoStrategies.equals(other$autoStrategies)) {
                    return false;
                }

                final Object this$autoV2Strategies = this.getAutoV2Strategies();
                final Object other$autoV2Strategies = other.getAutoV2Strategies();
                if (this$autoV2Strategies == null) {
                    if (other$autoV2Strategies != null) {
                        return false;
                    }
                } else if (!this$autoV2Strategies.equals(other$autoV2Strategies)) {
                    return false;
                }

                return true;
            }
        }
    }

    public ArrayList<AutoStrategyConfigTables> getAutoStrategies() {
        final ArrayList<AutoStrategyConfigTables> temp = autoStrategies;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return temp;
    }

    public ArrayList<AutoStrategyConfigTables> getAutoV2Strategies() {
        final ArrayList<AutoStrategyConfigTables> temp = autoV2Strategies;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return temp;
    }

    public int hashCode() {
        int result = 1;
        final Object $autoStrategies = this.getAutoStrategies();
        result = result * 59 + ($autoStrategies == null ? 43 : $autoStrategies.hashCode());
        final Object $autoV2Strategies = this.getAutoV2Strategies();
        result = result * 59 + ($autoV2Strategies == null ? 43 : $autoV2Strategies.hashCode());
        return result;
    }

    public void setAutoStrategies(final ArrayList<AutoStrategyConfigTables> autoStrategies) {
        this.autoStrategies = autoStrategies;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setAutoV2Strategies(final ArrayList<AutoStrategyConfigTables> autoV2Strategies) {
        this.autoV2Strategies = autoV2Strategies;
        for(int i=0;i<10;i++){

        }
    }

    public String toString() {
        return StringDecoder.decode("") + this.getAutoStrategies() + StringDecoder.decode("") + this.getAutoV2Strategies() + StringDecoder.decode("");
    }

    public static final class AutoStrategyConfigTables {

        private ArrayList<AutoStrategyConfigItem> adAutoStrategyTables;
        private int adPositionType;//广告位类型
        private String autoStrategyId;//策略唯一标识
        private String url;//自动策略配置地址

        public AutoStrategyConfigTables() {
        }

        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof AutoStrategyConfigTables)) {
                return false;
            } else {
                final AutoStrategyConfigTables other = (AutoStrategyConfigTables)o;
                if (this.getAdPositionType() != other.getAdPositionType()) {
                    return false;
                } else {
                    final Object this$adAutoStrategyTables = this.getAdAutoStrategyTables();
                    final Object other$adAutoStrategyTables = other.getAdAutoStrategyTables();
                    if (this$adAutoStrategyTables == null) {
                        if (other$adAutoStrategyTables != null) {
                            return false;
                        }
                    } else if (!this$adAutoStrategyTables.equals(other$adAutoStrategyTables)) {
                        return false;
                    }

                    Object this$autoStrategyId = this.getAutoStrategyId();
                    Object other$autoStrategyId = other.getAutoStrategyId();
                    if (this$autoStrategyId == null) {
                        if (other$autoStrategyId != null) {
                            return false;
                        }
                    } else if (!((String)this$autoStrategyId).equals(other$autoStrategyId)) {
                        return false;
                    }

                    this$autoStrategyId = this.getUrl();
                    other$autoStrategyId = other.getUrl();
                    if (this$autoStrategyId == null) {
                        if (other$autoStrategyId != null) {
                            return false;
                        }
                    } else if (!((String)this$autoStrategyId).equals(other$autoStrategyId)) {
                        return false;
                    }

                    return true;
                }
            }
        }

        public ArrayList<AutoStrategyConfigItem> getAdAutoStrategyTables() {
            final ArrayList<AutoStrategyConfigItem> temp = adAutoStrategyTables;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return temp;
        }

        public int getAdPositionType() {
            final int temp = adPositionType;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return temp;
        }

        public String getAutoStrategyId() {
            final String temp = autoStrategyId;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return temp;
        }

        public String getUrl() {
            final String temp = url;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return temp;
        }

        public int hashCode() {
            int result = 1;
            result = result * 59 + this.getAdPositionType();
            Object $adAutoStrategyTables = this.getAdAutoStrategyTables();
            result = result * 59 + ($adAutoStrategyTables == null ? 43 : $adAutoStrategyTables.hashCode());
            final Object $autoStrategyId = this.getAutoStrategyId();
            result = result * 59 + ($autoStrategyId == null ? 43 : $autoStrategyId.hashCode());
            $adAutoStrategyTables = this.getUrl();
            result = result * 59 + ($adAutoStrategyTables == null ? 43 : $adAutoStrategyTables.hashCode());
            return result;
        }

        public void setAdAutoStrategyTables(final ArrayList<AutoStrategyConfigItem> adAutoStrategyTables) {
            this.adAutoStrategyTables = adAutoStrategyTables;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        public void setAdPositionType(final int adPositionType) {
            this.adPositionType = adPositionType;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        public void setAutoStrategyId(final String autoStrategyId) {
            this.autoStrategyId = autoStrategyId;
            if (67108864  > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        public void setUrl(final String url) {
            this.url = url;
            if (67108864  > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        public String toString() {
            return StringDecoder.decode("") + this.getAdAutoStrategyTables() + StringDecoder.decode("") + this.getAutoStrategyId() + StringDecoder.decode("") + this.getAdPositionType() + StringDecoder.decode("") + this.getUrl() + StringDecoder.decode("");
        }
    }

    public static final class AutoStrategyConfigItem {//每条策略

        private int abscissa;
        private int bidPriceHigh;//ecpm 范围上限
        private int bidPriceLow;//ecpm范围下限
        private ArrayList<EcpmInterval> autoStrategyDetails;
        private List<String> adPlatforms;

        public AutoStrategyConfigItem() {
        }

        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof AutoStrategyConfigItem)) {
                return false;
            } else {
                final AutoStrategyConfigItem other = (AutoStrategyConfigItem)o;
                if (this.getAbscissa() != other.getAbscissa()) {
                    return false;
                } else if (this.getBidPriceHigh() != other.getBidPriceHigh()) {
                    return false;
                } else if (this.getBidPriceLow() != other.getBidPriceLow()) {
                    return false;
                } else {
                    Object this$autoStrategyDetails = this.getAutoStrategyDetails();
                    Object other$autoStrategyDetails = other.getAutoStrategyDetails();
                    if (this$autoStrategyDetails == null) {
                        if (other$autoStrategyDetails != null) {
                            return false;
                        }
                    } else if (!((ArrayList)this$autoStrategyDetails).equals(other$autoStrategyDetails)) {
                        return false;
                    }

                    this$autoStrategyDetails = this.getAdPlatforms();
                    other$autoStrategyDetails = other.getAdPlatforms();
                    if (this$autoStrategyDetails == null) {
                        if (other$autoStrategyDetails != null) {
                            return false;
                        }
                    } else if (!((List)this$autoStrategyDetails).equals(other$autoStrategyDetails)) {
                        return false;
                    }

                    return true;
                }
            }
        }

        public int getAbscissa() {
            int temp = abscissa;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return temp;
        }

        public List<String> getAdPlatforms() {
            List<String> temp = adPlatforms;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return temp;
        }

        public ArrayList<EcpmInterval> getAutoStrategyDetails() {
            final ArrayList<EcpmInterval> temp = autoStrategyDetails;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return temp;
        }

        public int getBidPriceHigh() {
            int temp = bidPriceHigh;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return temp;
        }

        public int getBidPriceLow() {
            int temp = bidPriceLow;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return temp;
        }

        public int hashCode() {
            int result = 1;
            result = result * 59 + this.getAbscissa();
            result = result * 59 + this.getBidPriceHigh();
            result = result * 59 + this.getBidPriceLow();
            Object $autoStrategyDetails = this.getAutoStrategyDetails();
            result = result * 59 + ($autoStrategyDetails == null ? 43 : $autoStrategyDetails.hashCode());
            $autoStrategyDetails = this.getAdPlatforms();
            result = result * 59 + ($autoStrategyDetails == null ? 43 : $autoStrategyDetails.hashCode());
            return result;
        }

        public void setAbscissa(final int abscissa) {
            this.abscissa = abscissa;
            for(int i=0;i<10;i++){

            }
        }

        public void setAdPlatforms(final List<String> adPlatforms) {
            this.adPlatforms = adPlatforms;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        public void setAutoStrategyDetails(final ArrayList<EcpmInterval> autoStrategyDetails) {
            this.autoStrategyDetails = autoStrategyDetails;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        public void setBidPriceHigh(final int bidPriceHigh) {
            this.bidPriceHigh = bidPriceHigh;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        public void setBidPriceLow(final int bidPriceLow) {
            this.bidPriceLow = bidPriceLow;
            if (67108864  > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        public String toString() {
            return StringDecoder.decode("") + this.getAbscissa() + StringDecoder.decode("") + this.getBidPriceHigh() + StringDecoder.decode("") + this.getBidPriceLow() + StringDecoder.decode("") + this.getAutoStrategyDetails() + StringDecoder.decode("") + this.getAdPlatforms() + StringDecoder.decode("");
        }
    }

    public static class EcpmInterval {

        private int ecpmGapHigh;//ecpm区间上限
        private int ecpmGapLow;//ecpm区间下限
        private int ordinate;
        private double probability;//流量占比

        public EcpmInterval() {
        }

        protected boolean canEqual(final Object other) {
            final boolean result = other instanceof EcpmInterval;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return result;
        }

        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof EcpmInterval)) {
                return false;
            } else {
                final EcpmInterval other = (EcpmInterval)o;
                if (!other.canEqual(this)) {
                    return false;
                } else if (this.getEcpmGapHigh() != other.getEcpmGapHigh()) {
                    return false;
                } else if (this.getEcpmGapLow() != other.getEcpmGapLow()) {
                    return false;
                } else if (Double.compare(this.getProbability(), other.getProbability()) != 0) {
                    return false;
                } else {
                    return this.getOrdinate() == other.getOrdinate();
                }
            }
        }

        public int getEcpmGapHigh() {
            final int temp = ecpmGapHigh;
            if (67108864  > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return temp;
        }

        public int getEcpmGapLow() {
            final int temp = ecpmGapLow;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return temp;
        }

        public int getOrdinate() {
            final int temp = ordinate;
            for(int i=0;i<10;i++){

            }
            return temp;
        }

        public double getProbability() {
            final double temp = probability;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return temp;
        }

        public int hashCode() {
            int result = 1;
            result = result * 59 + this.getEcpmGapHigh();
            result = result * 59 + this.getEcpmGapLow();
            long $probability = Double.doubleToLongBits(this.getProbability());
            result = result * 59 + (int)($probability >>> 32 ^ $probability);
            result = result * 59 + this.getOrdinate();
            return result;
        }

        public void setEcpmGapHigh(final int ecpmGapHigh) {
            this.ecpmGapHigh = ecpmGapHigh;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        public void setEcpmGapLow(final int ecpmGapLow) {
            this.ecpmGapLow = ecpmGapLow;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        public void setOrdinate(final int ordinate) {
            this.ordinate = ordinate;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        public void setProbability(final double probability) {
            this.probability = probability;
            for(int i=0;i<10;i++){

            }
        }

        public String toString() {
            return StringDecoder.decode("") + this.getEcpmGapHigh() + StringDecoder.decode("") + this.getEcpmGapLow() + StringDecoder.decode("") + this.getProbability() + StringDecoder.decode("") + this.getOrdinate() + StringDecoder.decode("");
        }
    }
}
