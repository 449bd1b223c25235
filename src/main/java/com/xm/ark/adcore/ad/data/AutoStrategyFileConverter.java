package com.xm.ark.adcore.ad.data;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.AutoStrategyConfig.AutoStrategyConfigItem;
import com.xm.ark.adcore.ad.data.AutoStrategyConfig.AutoStrategyConfigTables;
import com.xm.ark.adcore.ad.data.AutoStrategyConfig.EcpmInterval;
import com.xm.ark.adcore.ad.data.pb.AdAutoStrategyFileProto.AdAutoStrategyConfig;
import com.xm.ark.adcore.ad.data.pb.AdAutoStrategyFileProto.AdAutoStrategyFileResponse;
import com.xm.ark.adcore.ad.data.pb.AdAutoStrategyFileProto.AdAutoStrategyGroup;
import com.xm.ark.adcore.ad.data.pb.AdAutoStrategyFileProto.AdAutoStrategyItem;
import com.xm.ark.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddress;

import java.util.ArrayList;
import java.util.List;

public class AutoStrategyFileConverter {

  private static ArrayList<AutoStrategyConfigItem> toConfigItems(
      List<AdAutoStrategyGroup> adAutoStrategyTables) {
    if (null == adAutoStrategyTables || adAutoStrategyTables.size() <= 0) {
      return null;
    }
    ArrayList<AutoStrategyConfigItem> autoStrategyConfigItems = new ArrayList<>();
    for (AdAutoStrategyGroup adAutoStrategyConfig : adAutoStrategyTables) {
      AutoStrategyConfigItem autoStrategyConfigItem = new AutoStrategyConfigItem();
      autoStrategyConfigItem.setAbscissa(adAutoStrategyConfig.getAbscissa());
      autoStrategyConfigItem.setBidPriceHigh((int) (adAutoStrategyConfig.getBidPriceHigh()));
      autoStrategyConfigItem.setBidPriceLow((int) (adAutoStrategyConfig.getBidPriceLow()));
      autoStrategyConfigItem.setAutoStrategyDetails(
          toEcpmIntervals(adAutoStrategyConfig.getAutoStrategyDetailsList()));
      autoStrategyConfigItem.setAdPlatforms(adAutoStrategyConfig.getAdPlatformsList());
      autoStrategyConfigItems.add(autoStrategyConfigItem);
    }
    return autoStrategyConfigItems;
  }

  private static AutoStrategyConfigTables toV2ConfigTables(AutoStrategyAddress address) {
    AutoStrategyConfigTables autoStrategyConfigTables = new AutoStrategyConfigTables();
    autoStrategyConfigTables.setAutoStrategyId(address.getAutoStrategyId());
    autoStrategyConfigTables.setAdPositionType(address.getAdPositionType());
    autoStrategyConfigTables.setAdAutoStrategyTables(null);
    autoStrategyConfigTables.setUrl(address.getUrl());
    return autoStrategyConfigTables;
  }

  public static AutoStrategyConfig toConfig(AdAutoStrategyFileResponse resp) {
    AutoStrategyConfig original = new AutoStrategyConfig();
    List<AdAutoStrategyConfig> flashList = resp.getFlashList();
    if (null != flashList) {
      ArrayList<AutoStrategyConfigTables> autoStrategies_flush = new ArrayList<>();
      original.setAutoStrategies(autoStrategies_flush);
      for (AdAutoStrategyConfig flash : flashList) {
        AutoStrategyConfigTables autoStrategyConfigTables = new AutoStrategyConfigTables();
        autoStrategyConfigTables.setAutoStrategyId(flash.getAutoStrategyId());
        autoStrategyConfigTables.setAdPositionType(flash.getAdPositionType());
        autoStrategyConfigTables
            .setAdAutoStrategyTables(toConfigItems(flash.getAdAutoStrategyTablesList()));
        autoStrategies_flush.add(autoStrategyConfigTables);
      }
    }
    List<AutoStrategyAddress> addrList = resp.getAddrList();
    if (null != addrList) {
      ArrayList<AutoStrategyConfigTables> autoStrategiesV2 = new ArrayList<>();
      original.setAutoV2Strategies(autoStrategiesV2);
      for (AutoStrategyAddress addr : addrList) {
        autoStrategiesV2.add(toV2ConfigTables(addr));
      }
    }
    return original;
  }

  private static ArrayList<EcpmInterval> toEcpmIntervals(
      List<AdAutoStrategyItem> adAutoStrategyItems) {
    if (null == adAutoStrategyItems || adAutoStrategyItems.size() <= 0) {
      return null;
    }
    ArrayList<EcpmInterval> ecpmIntervals = new ArrayList<>();
    for (AdAutoStrategyItem autoStrategyDetail : adAutoStrategyItems) {
      EcpmInterval ecpmInterval = new EcpmInterval();
      ecpmInterval.setEcpmGapHigh((int) (autoStrategyDetail.getEcpmGapHigh()));
      ecpmInterval.setEcpmGapLow((int) (autoStrategyDetail.getEcpmGapLow()));
      ecpmInterval.setOrdinate(autoStrategyDetail.getOrdinate());
      ecpmInterval.setProbability(autoStrategyDetail.getProbability());
      ecpmIntervals.add(ecpmInterval);
    }
    return ecpmIntervals;
  }

  public static String describe(AutoStrategyConfig config) {
    ArrayList<AutoStrategyConfigTables> autoStrategies = config.getAutoStrategies();
    ArrayList<AutoStrategyConfigTables> autoV2Strategies = config.getAutoV2Strategies();
    StringBuilder builder = new StringBuilder();
    int autoSize = null != autoStrategies ? autoStrategies.size() : 0;
    int autoV2Size = null != autoV2Strategies ? autoV2Strategies.size() : 0;
    builder.append(StringDecoder.decode("")).append(autoSize + autoV2Size).append(StringDecoder.decode("")).append(autoSize)
            .append(StringDecoder.decode(""));
    if (autoSize > 0) {
      builder.append(StringDecoder.decode(""));
      for (AutoStrategyConfigTables t : autoStrategies) {
        builder.append(t.getAutoStrategyId()).append(StringDecoder.decode(""));
      }
      builder.append(StringDecoder.decode(""));
    }
    builder.append(StringDecoder.decode("")).append(autoV2Size).append(StringDecoder.decode(""));
    if (autoV2Size > 0) {
      builder.append(StringDecoder.decode(""));
      for (AutoStrategyConfigTables t : autoV2Strategies) {
        builder.append(t.getAutoStrategyId()).append(StringDecoder.decode(""));
      }
      builder.append(StringDecoder.decode(""));
    }
    return builder.toString();
  }
}
