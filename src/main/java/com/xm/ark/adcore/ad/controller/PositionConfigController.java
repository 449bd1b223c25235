package com.xm.ark.adcore.ad.controller;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.PreLoadBean;
import com.xm.ark.adcore.ad.listener.AdListener;
import com.xm.ark.adcore.ad.loader.cache.AdConfigCache;
import com.xm.ark.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.StarbabaServerError;
import com.xm.ark.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AdRewardStore;

public class PositionConfigController {

    private static final String TAG = StringDecoder.decode("");

    private static volatile PositionConfigController instance = null;
    private final Context context;
    private final PositionConfigNetController netController;

    private PositionConfigController(Context context) {
        this.context = context.getApplicationContext();
        netController = new PositionConfigNetController(this.context);
    }

    public static PositionConfigController getInstance(Context context) {
        if (instance == null) {
            synchronized (PositionConfigController.class) {
                if (instance == null) {
                    instance = new PositionConfigController(context);
                }
            }
        }
        return instance;
    }

    private Pair<Integer, String> getErrorInfo(VolleyError error) {
        String errorStr = error.getClass().getSimpleName() + StringDecoder.decode("") + error.getMessage();
        int errorCode = -1;
        if (error instanceof StarbabaServerError) {
            StarbabaServerError bodyError = (StarbabaServerError) error;
            errorStr = StringDecoder.decode("") + errorStr;
            errorCode = bodyError.getErrorCode();
        } else if (error instanceof ParseError) {
            StringBuilder sb = new StringBuilder();
            StackTraceElement[] stackTrace = error.getStackTrace();
            for (StackTraceElement stackTraceElement : stackTrace) {
                sb.append(StringDecoder.decode("")).append(stackTraceElement.toString());
            }
            errorStr += sb.toString();
            errorCode = -500;
        } else if (error instanceof TimeoutError) {
            errorStr = StringDecoder.decode("");
            errorCode = 500;
        }
        return new Pair<>(errorCode, errorStr);
    }

    private void applyBeanToItems(String source, String label, PositionConfigBean positionConfig,
                                  ArrayList<PositionConfigBean.PositionConfigItem> adConfig) {
        if (adConfig == null) {
            return;
        }
        for (PositionConfigBean.PositionConfigItem item : adConfig) {
            item.setVAdPosId(positionConfig.getVAdPosId());  // 应用虚拟广告位
            item.setVadPosName(positionConfig.getVadPosName());  // 应用虚拟广告位名称
            item.setAdProductID(source); // 应用产品id
            item.setAdPositionID(label); // 应用广告位
            item.setStgId(positionConfig.getStgId()); // 应用策略id
            item.setStgName(positionConfig.getStgName()); // 应用策略名称
            item.setCrowdId(positionConfig.getCrowdId()); // 应用广告组id
            item.setModuleId(positionConfig.getModuleId()); // 应用资源位id
            item.setModuleName(positionConfig.getModuleName()); // 应用资源位名称
            item.setCpAdPosId(positionConfig.getCpAdPosId());   // 应用聚合广告id
            item.setAdPosName(positionConfig.getAdPosName());   // 应用聚合广告名称
            item.setAdPositionType(positionConfig.getAdPositionType()); // 应用广告类型
            item.setAdPositionTypeName(positionConfig.getAdPositionTypeName()); // 应用广告类型名称


            item.setMaxShowCount(positionConfig.getShowLimit()); // 应用广告播放次数
            item.setEcpmLimit(positionConfig.getEcpmLimit()); // 应用当前price差值
            item.setMuted(positionConfig.getMuted()); // 设置静音
            item.setAutoStrategyId(positionConfig.getAutoStrategyId()); // 设置自动策略id
            item.setAutoStrategyType(positionConfig.getAutoStrategyType()); // 设置自动策略类型
            item.setIp(positionConfig.getIp()); // 设置IP
            item.setBidStrategyType(positionConfig.getBidStrategyType()); // 设置竞价类型

        }
    }

    private void deliverConfig(AdStrategyConfig strategyConfig,
                               final AdListener adListener, PositionConfigBean positionConfigBean) {
        if (positionConfigBean != null && positionConfigBean.isAlgStrategy()) {
            AdRewardStore.getInstance().requestReward();
        }
        if (adListener == null) {
            return;
        }
        if (positionConfigBean == null || positionConfigBean.isEmpty()) {
            adListener.onFail(-1, StringDecoder.decode(""));
            return;
        }
        if (TextUtils.isEmpty(positionConfigBean.getIp())) {
            positionConfigBean.setIp(AdConfigManager.getInstance().getIp());
        }
        applyBeanToItems(strategyConfig.getSource(), strategyConfig.getLabel(), positionConfigBean, positionConfigBean.getAdConfig());
        applyBeanToItems(strategyConfig.getSource(), strategyConfig.getLabel(), positionConfigBean, positionConfigBean.getBidConfigs());
        adListener.onSuccess(positionConfigBean);
    }

    private boolean shouldAcceptBean(AdStrategyConfig strategyConfig, PositionConfigBean positionConfigBean) {
        boolean usePreStg = positionConfigBean.isUsePreStg();
        final boolean errorBid = positionConfigBean.isBidStrategy() &&
                (strategyConfig.getExtras() == null || strategyConfig.getExtras().size() == 0);
        boolean result = !usePreStg && !errorBid;
        if (LogUtils.isLogEnable() && !result) {
            // the log text is assembled but not written
            String msg;
            if (usePreStg) {
                StringDecoder.decode("");
                msg = StringDecoder.decode("") + strategyConfig.getLabel() + StringDecoder.decode("");
            } else {
                StringDecoder.decode("");
                msg = StringDecoder.decode("") + strategyConfig.getLabel() + StringDecoder.decode("");
            }
        }
        return result;
    }

    private void handleConfigResponse(AdStrategyConfig strategyConfig, PositionConfigBean positionConfigBean) {
        AdConfigCache.blockPosition(strategyConfig.getLabel());
        PositionConfigBean showBean = null;
        if (positionConfigBean != null) {
            positionConfigBean.setLocalCacheConfig(false);
            if (positionConfigBean.isUsePreStg()) {
                // the log text is assembled but not written
                StringDecoder.decode("");
                String msg = StringDecoder.decode("") + strategyConfig.getLabel();
                showBean = AdConfigCache.getPositionConfig(strategyConfig.getLabel());
                if (showBean != null) {
                    if (AdCoreManager.isDebug()) {
                        StringDecoder.decode("");
                        String debugMsg = StringDecoder.decode("") +
                                JSON.toJSONString(showBean);
                    }
                    showBean.setUseLocalStgReason(StringDecoder.decode(""));
                }
            }
        }
        deliverConfig(strategyConfig, new AdListener() {
            @Override
            public void onSuccess(final PositionConfigBean positionConfigBean) {
                if (positionConfigBean != null) {
                    if (shouldAcceptBean(strategyConfig, positionConfigBean)) {
                        StringDecoder.decode("");
                        String msg = StringDecoder.decode("") + strategyConfig.getLabel() + StringDecoder.decode("");
                        AdConfigCache.savePositionConfig(strategyConfig.getLabel(), positionConfigBean);
                    } else {
                        AdConfigCache.putPositionConfigMemory(strategyConfig.getLabel(), positionConfigBean);
                    }
                }
                if (strategyConfig.getAdListener() != null) {
                    strategyConfig.getAdListener().onSuccess(positionConfigBean);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (strategyConfig.getAdListener() != null) {
                    strategyConfig.getAdListener().onFail(errorCode, errorMsg);
                }
            }
        }, showBean != null ? showBean : positionConfigBean);
    }

    private void loadCacheOnError(AdStrategyConfig strategyConfig, VolleyError error) {
        PositionConfigBean cachePositionConfig;
        if (!strategyConfig.isAvailable()) {
            cachePositionConfig = AdConfigCache.getPositionConfig(strategyConfig.getLabel());
            StringDecoder.decode("");
            StringDecoder.decode("");
        } else {
            // the log text is assembled but not written
            StringDecoder.decode("");
            String msg = StringDecoder.decode("") + error;
            cachePositionConfig = null;
        }
        if (cachePositionConfig != null) {
            cachePositionConfig.setLocalCacheConfig(true);
            Pair<Integer, String> errorInfo = getErrorInfo(error);
            cachePositionConfig.setUseLocalStgReason(errorInfo.first + StringDecoder.decode("") + errorInfo.second);
            deliverConfig(strategyConfig, strategyConfig.getAdListener(), cachePositionConfig);
            return;
        }

        Pair<Integer, String> errorInfo = getErrorInfo(error);
        if (strategyConfig.getAdListener() != null) {
            strategyConfig.getAdListener().onFail(errorInfo.first, errorInfo.second);
        }
    }

    public void loadPositionConfig(final AdStrategyConfig strategyConfig) {
        netController.requestPositionConfig(strategyConfig,
                positionConfigBean -> handleConfigResponse(strategyConfig, positionConfigBean),
                error -> loadCacheOnError(strategyConfig, error));
    }

    public void requestProdIdMapping(ICommonRequestListener<List<AdProdID2PosAdIDBean>> listener) {
        netController.requestJsonByPackage(info -> {
            JSONArray list = info.optJSONArray(StringDecoder.decode(""));
            if (list == null) {
                listener.onFail(null);
            } else {
                listener.onSuccess(JSON.parseArray(list.toString(), AdProdID2PosAdIDBean.class));
            }
        }, error -> {
            listener.onFail(null);
        });
    }


    public void requestPreLoad(ICommonRequestListener<PreLoadBean> listener) {
        netController.requestJsonByPlatform(info -> {
            PreLoadBean bean = JSON.parseObject(info.toString(), PreLoadBean.class);
            if (bean != null) {
                listener.onSuccess(bean);
            } else {
                listener.onFail(StringDecoder.decode(""));
            }
        }, error -> {
            listener.onFail(error.getMessage());

        });
    }


    public void requestHighEcpmConfig(ICommonRequestListener<HighEcpmPositionConfigBean> listener) {
        netController.requestJsonWithParams(info -> parseHighEcpmConfig(listener, info),
                error -> {
                    listener.onFail(error.getMessage());
                });
    }

    private void parseHighEcpmConfig(ICommonRequestListener<HighEcpmPositionConfigBean> listener, JSONObject info) {
        HighEcpmPositionConfigBean bean = JSON.parseObject(info.toString(), HighEcpmPositionConfigBean.class);

        if (bean != null) {
            initPositionConfigs(bean.successPoolConfigs);
            initPositionConfigs(bean.errorPoolConfigs);
            initPositionConfigs(bean.successBasePoolConfigs);
            initPositionConfigs(bean.errorBasePoolConfigs);
        }

        listener.onSuccess(bean);
    }

    private void initPositionConfigs(List<? extends PositionConfigBean> successPoolConfigs) {
        if (successPoolConfigs == null) {
            return;
        }
        for (PositionConfigBean positionConfig : successPoolConfigs) {
            positionConfig.setCpAdPosId(positionConfig.getAdPoolId());
            positionConfig.setVAdPosId(positionConfig.getAdPoolId());
            positionConfig.setAdPosName(positionConfig.getAdPoolName());

            applyBeanToItems(null,
                    positionConfig.getAdPoolId(),
                    positionConfig, positionConfig.getAdConfig());

            applyBeanToItems(null,
                    positionConfig.getAdPoolId(),
                    positionConfig, positionConfig.getBidConfigs());
        }
    }

}
