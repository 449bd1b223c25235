package com.xm.ark.adcore.ad.controller;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.AutoStrategyConfig;
import com.xm.ark.adcore.ad.data.AdAutoStrategyProtoConverter;
import com.xm.ark.adcore.ad.data.pb.AdAutoStrategyProto;
import com.xm.ark.adcore.ad.loader.cache.AdConfigCache;
import com.xm.ark.adcore.ad.loader.ResultCallback;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 * auto v2 strategy 请求结果文件管理；
 * 包括文件的读、删
 * 解析、管理
 *
 */
public class AutoStrategyManager {
    /**
     * 缓存目录名字；
     * 仅在内部可见，不可对外
     */
    private static final String cacheDirName = StringDecoder.decode("");
    private static final String dirType = null;
    private static AutoStrategyManager instance;
    private final Context context;
    private AdController requester;

    private AutoStrategyManager(Context context) {
        this.context = context;
    }


    public static AutoStrategyManager getInstance() {
        if (instance == null) {
            instance = new AutoStrategyManager(AdCoreManager.getApplication());
        }
        return instance;
    }

    /**
     * 根据自动策略配置，解析成标准配置文件
     *
     * @param refs            策略配置列表
     * @param autoStrateCallb 结果回调
     */
    @WorkerThread
    public void resolveStrategies(ArrayList<AutoStrategyConfig.AutoStrategyConfigTables> refs, ResultCallback<List<AutoStrategyConfig.AutoStrategyConfigTables>> autoStrateCallb) {
        if (refs == null || refs.size() == 0) {
            if (autoStrateCallb != null) {
                autoStrateCallb.onResult(new ArrayList<>());
            }
            return;
        }
        final List<AutoStrategyConfig.AutoStrategyConfigTables> needRequestLists = new ArrayList<>();
        final List<AutoStrategyConfig.AutoStrategyConfigTables> totalList = new ArrayList<>();
        AutoStrategyConfig config = AdConfigCache.getAutoStrategyConfig();

        for (int i = 0; i < refs.size(); i++) {
            AutoStrategyConfig.AutoStrategyConfigTables autoStrategyConfigTable = refs.get(i);
            String stgId = autoStrategyConfigTable.getAutoStrategyId();
            ArrayList<AutoStrategyConfig.AutoStrategyConfigItem> adAutoStrategy = findStrategyItems(config, stgId);
            // 没有找到或为空的策略需要重新请求
            if (adAutoStrategy == null || adAutoStrategy.size() <= 0) {
                if (adAutoStrategy == null) {
                    StringDecoder.decode("");
                    String message = StringDecoder.decode("") + stgId + StringDecoder.decode("");
                } else {
                    StringDecoder.decode("");
                    String message = StringDecoder.decode("") + stgId + StringDecoder.decode("");
                }
                needRequestLists.add(autoStrategyConfigTable);
                totalList.add(autoStrategyConfigTable);
            } else {
                autoStrategyConfigTable.setAdAutoStrategyTables(adAutoStrategy);
                totalList.add(autoStrategyConfigTable);
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + stgId + StringDecoder.decode("");
            }
        }
        // 先回调当前结果，缺失的策略随后拉取
        if (autoStrateCallb != null) {
            autoStrateCallb.onResult(totalList);
        }
        if (needRequestLists.size() > 0) {
            fetchMissingStrategies(totalList, needRequestLists);
        }

    }

    /**
     * 从 json 中找到对应的策略
     *
     * @param refs   最新的 json 策略表
     * @param stgId: 策略 id
     * @return 找到的策略列表，没有找到返回 null
     */
    private ArrayList<AutoStrategyConfig.AutoStrategyConfigItem> findStrategyItems(AutoStrategyConfig refs, String stgId) {
        if (refs == null) {
            return null;
        }
        // 先从二级 自动策略中拿
        if (refs.getAutoV2Strategies() != null && refs.getAutoV2Strategies().size() > 0) {
            List<AutoStrategyConfig.AutoStrategyConfigTables> autoStrategies = refs.getAutoV2Strategies();
            for (AutoStrategyConfig.AutoStrategyConfigTables tables : autoStrategies) {
                if (stgId.equals(tables.getAutoStrategyId())) {
                    ArrayList<AutoStrategyConfig.AutoStrategyConfigItem> adAutoStrategyTables = tables.getAdAutoStrategyTables();
                    return adAutoStrategyTables;
                }
            }
        }
        // 从一级 自动策略中拿
        if (refs.getAutoStrategies() != null && refs.getAutoStrategies().size() > 0) {
            List<AutoStrategyConfig.AutoStrategyConfigTables> autoStrategies = refs.getAutoStrategies();
            for (AutoStrategyConfig.AutoStrategyConfigTables tables : autoStrategies) {
                if (stgId.equals(tables.getAutoStrategyId())) {
                    ArrayList<AutoStrategyConfig.AutoStrategyConfigItem> adAutoStrategyTables = tables.getAdAutoStrategyTables();
                    return adAutoStrategyTables;
                }
            }
        }
        return null;
    }


    /**
     * 拉取需要请求的自动配置
     * 全部完成或等待 30 秒后结束等待
     */
    private void fetchMissingStrategies(List<AutoStrategyConfig.AutoStrategyConfigTables> builders,
                                        List<AutoStrategyConfig.AutoStrategyConfigTables> needRequestLists) {
        if (needRequestLists.size() == 0) {
            return;
        }
        // 每个策略完成一次计数
        final CountDownLatch latch = new CountDownLatch(needRequestLists.size());
        long time = System.currentTimeMillis();
        for (AutoStrategyConfig.AutoStrategyConfigTables table : needRequestLists) {
            String urlPath = table.getUrl();
            final String strategyId = table.getAutoStrategyId();
            // 已有广告策略的无需请求
            if (table.getAdAutoStrategyTables() != null && table.getAdAutoStrategyTables().size() > 0) {
                latch.countDown();
            } else {
                // 进行下载
                ICommonRequestListener requestListener = new ICommonRequestListener() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    @Override
                    public void onFail(String msg) {
                        latch.countDown();
                    }

                    public void handleResponse(String strategy) {
                        latch.countDown();
                        // 刷新自动策略
                        refreshStrategy(strategyId, urlPath);
                    }
                };
                requester.downloadStrategy(strategyId, urlPath, requestListener);
            }
        }
        ThreadUtils.runInGlobalWorkThread(() -> {
            try {
                String flag = StringDecoder.decode(latch.await(30, TimeUnit.SECONDS) ? "" : "");
                long cost = System.currentTimeMillis() - time;
                StringDecoder.decode("");
                String summary = StringDecoder.decode("") + flag + StringDecoder.decode("") + latch.getCount() + StringDecoder.decode("") + cost + StringDecoder.decode("");
            } catch (InterruptedException e) {
                // 等待被中断时忽略
            }
        });
    }

    /**
     * 获取可读文件
     *
     * @param stgId 策略 id
     * @return 策略文件，不存在或不可读时返回 null
     */
    public File getReadableFile(String stgId) {
        File file = getStrategyFile(stgId);
        if (!file.exists() || !file.canRead()) {
            return null;
        }
        return file;
    }

    /**
     * 拿到策略对应的文件
     */
    public File getStrategyFile(String strategyId) {
        File dir = context.getExternalFilesDir(dirType);
        File fold = new File(dir, cacheDirName);
        if (!fold.exists()) {
            fold.mkdirs();
        }
        File file = new File(fold, strategyId);
        return file;
    }


    /**
     * 读取策略文件
     *
     * @param strategyId 对应的策略 id
     * @return 策略文件实体，文件不存在或不可读时 返回 null
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy readStrategyProto(String strategyId) throws Exception {
        File file = getStrategyFile(strategyId);
        if (!file.exists() || !file.canRead()) {
            return null;
        }
        return parseStrategyFile(file);
    }

    public void setRequester(AdController requester) {
        this.requester = requester;
    }

    /**
     * 缓存策略表数据
     */
    public void cacheStrategyTables(AutoStrategyConfig.AutoStrategyConfigTables tables) {
        AdConfigCache.saveAutoStrategyTables(tables);
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + tables.getAutoStrategyId() + StringDecoder.decode("") + (tables.getAdAutoStrategyTables() != null ? tables.getAdAutoStrategyTables().size() : 0);
    }

    /**
     * 更新某一个策略：本地策略文件可用时写入缓存，否则重新请求
     */
    public void refreshStrategy(String stgId, String strategyUrlPath) {
        AdAutoStrategyProto.AdAutoStrategy autoStrategy = null;
        try {
            autoStrategy = readStrategyProto(stgId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (autoStrategy == null || autoStrategy.getAdAutoStrategyTablesList() == null ||
                autoStrategy.getAdAutoStrategyTablesList().size() <= 0) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + stgId;
            requester.readStrategyProto(stgId, strategyUrlPath);
        } else {
            // 更新对应的策略缓存数据
            AutoStrategyConfig.AutoStrategyConfigTables tables = AdAutoStrategyProtoConverter.toConfigTables(autoStrategy);
            tables.setUrl(strategyUrlPath);
            AdConfigCache.saveStrategyTables(tables);
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + stgId + StringDecoder.decode("");
        }
    }

    /**
     * 解析策略文件
     *
     * @param file 可读的二进制策略文件
     * @return 策略实体
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseStrategyFile(File file) throws Exception {
        try (FileInputStream inputStream = new FileInputStream(file)) {
            AdAutoStrategyProto.AdAutoStrategy autoStrategy = AdAutoStrategyProto.AdAutoStrategy.parseFrom(inputStream);
            return autoStrategy;
        }
    }

    /**
     * 删除文件
     *
     * @param file 文件
     * @return true/false
     */
    public boolean deleteFile(File file) {
        if (file != null && file.exists()) {
            try {
                return file.delete();
            } catch (Exception e) {
                String message = StringDecoder.decode("") + file.getAbsoluteFile();
            }
        }
        return false;
    }
}
