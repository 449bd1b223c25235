package unnamed;

import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告池子抽象类，抽取公共逻辑，比如：添加、移除等
 */
abstract class AbstractLoaderPool implements AdChannel {

    protected final ReadWriteLock lock = new ReentrantReadWriteLock();
    protected Set<AdLoader> loaders = new HashSet<>();
    protected String sceneTag;
    protected int maxSize;

    public AbstractLoaderPool() {
    }

    protected void setSceneTagIfEmpty(AdLoader adLoader, String tag) {
        if (TextUtils.isEmpty(sceneTag)) {
            sceneTag = StringDecoder.decode("") + adLoader.getSceneAdId();
        }

    }

    protected int getLoaderCount() {
        return loaders.size();
    }

    @Override
    public void setMaxSize(int size) {
        maxSize = size;
    }

    @Override
    public boolean addLoader(final AdLoader adLoader) {
        int loaderCount = getLoaderCount();
        if (loaderCount >= maxSize) {
            setSceneTagIfEmpty(adLoader, StringDecoder.decode("") + getChannelName() + StringDecoder.decode("") + loaderCount + StringDecoder.decode("") + maxSize +
                    StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode(""));
            return false;
        }

        //在UI线程加载
        ThreadUtils.runInUIThread(adLoader::load);

        lock.writeLock().lock();
        try {
            loaders.add(adLoader);
        } finally {
            lock.writeLock().unlock();
        }
        setSceneTagIfEmpty(adLoader, StringDecoder.decode("") + getChannelName() + StringDecoder.decode("") + loaderCount + StringDecoder.decode("") + maxSize +
                StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode(""));
        return true;
    }

    /**
     * 移除广告加载
     *
     * @param adLoader        广告加载器
     */
    @Override
    public void removeLoader(AdLoader adLoader, boolean destroyOnRemove) {
        lock.writeLock().lock();
        try {
            if (!loaders.remove(adLoader)) {
                removeMatching(adLoader);
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void removeMatching(final AdLoader adLoader) {
        Iterator<AdLoader> iterator = loaders.iterator();
        while (iterator.hasNext()) {
            AdLoader next = iterator.next();
            if (next.getSessionId().equals(adLoader.getSessionId()) && next.getPositionId().equals(adLoader.getPositionId())) {
                iterator.remove();
                break;
            }
        }
    }
}
