package com.xm.ark.adcore.ad.data;

import com.xm.ark.adcore.ad.data.AutoStrategyConfig.AutoStrategyConfigItem;
import com.xm.ark.adcore.ad.data.AutoStrategyConfig.AutoStrategyConfigTables;
import com.xm.ark.adcore.ad.data.AutoStrategyConfig.EcpmInterval;
import com.xm.ark.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategy;
import com.xm.ark.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyDetail;
import com.xm.ark.adcore.ad.data.pb.AdAutoStrategyProto.AdAutoStrategyTable;

import java.util.ArrayList;
import java.util.List;

public class AdAutoStrategyProtoConverter {
  private static ArrayList<AutoStrategyConfigItem> toConfigItems(
      List<AdAutoStrategyTable> adAutoStrategyTables) {
    if (null == adAutoStrategyTables || adAutoStrategyTables.size() <= 0) {
      return null;
    }
    ArrayList<AutoStrategyConfigItem> autoStrategyConfigItems = new ArrayList<>();
    for (AdAutoStrategyTable adAutoStrategyConfig : adAutoStrategyTables) {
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

  public static AutoStrategyConfigTables toConfigTables(AdAutoStrategy adAutoStrategy) {
    AutoStrategyConfigTables autoStrategyConfigTables = new AutoStrategyConfigTables();
    autoStrategyConfigTables.setAutoStrategyId(adAutoStrategy.getAutoStrategyId());
    autoStrategyConfigTables.setAdPositionType(adAutoStrategy.getAdPositionType());
    autoStrategyConfigTables.setAdAutoStrategyTables(
        toConfigItems(adAutoStrategy.getAdAutoStrategyTablesList()));
    return autoStrategyConfigTables;
  }

  private static ArrayList<EcpmInterval> toEcpmIntervals(
      List<AdAutoStrategyDetail> adAutoStrategyDetails) {
    if (null == adAutoStrategyDetails || adAutoStrategyDetails.size() <= 0) {
      return null;
    }
    ArrayList<EcpmInterval> ecpmIntervals = new ArrayList<>();
    for (AdAutoStrategyDetail autoStrategyDetail : adAutoStrategyDetails) {
      EcpmInterval ecpmInterval = new EcpmInterval();
      ecpmInterval.setEcpmGapHigh((int) (autoStrategyDetail.getEcpmGapHigh()));
      ecpmInterval.setEcpmGapLow((int) (autoStrategyDetail.getEcpmGapLow()));
      ecpmInterval.setOrdinate(autoStrategyDetail.getOrdinate());
      ecpmInterval.setProbability(autoStrategyDetail.getProbability());
      ecpmIntervals.add(ecpmInterval);
    }
    return ecpmIntervals;
  }
}
