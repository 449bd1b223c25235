package com.xm.ark.adcore.ad.controller;

import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.okhttp.OkhttpNetRequest;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class AdResourceDownloader {

    /**
     * 缓存
     */
    private final AutoStrategyManager cache;
    /**
     * 正在下载的资源key（用于去重）
     */
    private final Set<String> pendingUrls;
    /**
     * 上次请求的时间戳(keys,时间戳)
     */
    private final Map<String, Long> lastRequestTimes;

    public AdResourceDownloader(AutoStrategyManager cache) {
        this.cache = cache;
        this.pendingUrls = Collections.synchronizedSet(new HashSet<String>());
        this.lastRequestTimes = new HashMap<>();
    }

    /**
     * 下载
     *
     * @param key      资源名称
     * @param url      远端下载地址
     * @param listener 回调
     */
    private void download(String key, String url, final ICommonRequestListener<String> listener) {
        OkhttpNetRequest.newOkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (null != listener) {
                    listener.onFail(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                File file = cache.getStrategyFile(key);
                StringDecoder.decode("");
                String sb = Thread.currentThread().getName() +
                        StringDecoder.decode("") +
                        file.getAbsolutePath();
                BufferedSink sink = null;
                boolean isSuccess = false;
                String exception = null;
                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code());
                    }
                    sink = Okio.buffer(Okio.sink(file));
                    sink.writeAll(response.body().source());
                    sink.close();
                    isSuccess = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    exception = e.getMessage();
                } finally {
                    if (null != sink) {
                        sink.close();
                    }
                }

                if (null != listener) {
                    if (isSuccess) {
                        listener.onSuccess(file.getAbsolutePath());
                    } else {
                        listener.onFail(StringDecoder.decode("") + exception);
                    }
                }
            }
        });
    }

    /**
     * 删除本地旧文件并重新下载资源，同一key在5分钟内不重复请求
     *
     * @param key 资源名称
     * @param url 远端下载地址
     */
    public void load(String key, String url) {
        if (pendingUrls.contains(key)) {
            String msg = StringDecoder.decode("");
            String sb = StringDecoder.decode("") +
                    key +
                    StringDecoder.decode("");
            return;
        }

        Long lastRequestTime = lastRequestTimes.get(key);
        if (lastRequestTime == null) {
            lastRequestTime = 0L;
        }
        if (System.currentTimeMillis() - lastRequestTime < 1000 * 60 * 5) {
            // 不能重复请求
            StringDecoder.decode("");
            StringDecoder.decode("");
            return;
        }

        lastRequestTimes.put(key, System.currentTimeMillis());
        pendingUrls.add(key);

        File file = cache.getReadableFile(key);
        if (file != null) {
            boolean deleted = cache.deleteFile(file);
            StringDecoder.decode("");
            String sb = StringDecoder.decode("") +
                    key +
                    " " +
                    StringDecoder.decode(deleted ? "" : "");
        }

        download(key, url, new ICommonRequestListener() {
            public void onFail(String errMsg) {
                finish(null);
            }

            public void onSuccess(Object content) {
                String resultPath = (String) content;
                finish(resultPath);
            }

            public void finish(String strPath) {
                pendingUrls.remove(key);
            }
        });
    }

    /**
     * 获取资源：本地已有时直接返回，否则从远端下载
     *
     * @param key      缓存资源
     * @param url      远端地址
     * @param listener 回调
     */
    public void fetch(String key, String url, final ICommonRequestListener<String> listener) {

        File file = cache.getReadableFile(key);
        if (file != null) {
            String msg = StringDecoder.decode("");
            String sb = StringDecoder.decode("") +
                    key +
                    StringDecoder.decode("");
            listener.onSuccess(file.getAbsolutePath());
            return;
        }

        if (pendingUrls.contains(key)) {
            String msg = StringDecoder.decode("");
            String sb = StringDecoder.decode("") +
                    key +
                    StringDecoder.decode("");
            if (null != listener) {
                listener.onFail(sb);
            }
            return;
        }

        pendingUrls.add(key);

        download(key, url, new ICommonRequestListener() {
            public void onFail(String errMsg) {
                pendingUrls.remove(key);
                if (null != listener) {
                    listener.onFail(errMsg);
                }
            }

            public void onSuccess(Object content) {
                String resultPath = (String) content;
                finish(resultPath);
            }

            public void finish(String strPath) {
                pendingUrls.remove(key);
                if (null != listener) {
                    listener.onSuccess(strPath);
                }
            }
        });
    }
}
