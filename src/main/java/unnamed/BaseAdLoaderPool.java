/*
 * Keeps a capped set of ad loaders and logs every add attempt. Subclasses supply the channel name.
 * addLoader admits a loader only while the pool's size is below maxSize, and marks it as
 * shared-cached before storing it. removeLoader first removes by object equality. If that finds
 * nothing, it falls back to matching the ad id and source id. Changes to the set go through the
 * write side of a shared read/write lock, and getLoaderCount reads under the read side.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class BaseAdLoaderPool implements AdLoaderPool2 {

    /**
     * 广告缓存池最大容量
     */
    public int maxSize;
    /**
     * 广告缓存池集合
     */
    public Set<AdLoader> loaders = new HashSet<>();
    /**
     * Guards every change to loaders; getSize reads without it, while getLoaderCount takes the
     * read lock.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Built lazily on the first logged event and then reused for every later event from this pool.
     */
    public String logTag;

    /**
     * 移除第一个instanceId和channelId都相同的loader
     */
    private void removeDuplicate(AdLoader loader) {
        // Called only from removeLoader while the write lock is held; it compares ad ids first,
        // then source ids, and stops after the first match, so at most one loader is removed.
        Iterator<AdLoader> it = loaders.iterator();
        while (it.hasNext()) {
            AdLoader check = it.next();
            if (check.getAdId().equals(loader.getAdId())) {
                if (check.getSourceId().equals(loader.getSourceId())) {
                    it.remove();
                    break;
                }
            }
        }
    }

    @Override
    public void setMaxSize(int maxSize) {
        // Takes effect on the next addLoader check; loaders already above a lowered limit are
        // kept, not evicted.
        this.maxSize = maxSize;
    }

    public int getSize() {
        return loaders.size();
    }

    @Override
    public void removeLoader(AdLoader loader, boolean forceRemove) {
        lock.writeLock().lock();
        try {
            // Set removal relies on AdLoader's equals and hashCode; the id-based fallback below
            // catches a different instance that describes the same ad.
            boolean removed = loaders.remove(loader);
            if (!removed) {
                // 如果没有找到，再次通过instanceId和channelId再次去remove一下
                removeDuplicate(loader);
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 添加广告缓存
     */
    @Override
    public boolean addLoader(AdLoader loader) {

        // The size is read before the lock is taken and before insertion, so the logged size is
        // the count prior to adding. Example: with maxSize 3 and 2 loaders, 2 < 3 admits the
        // loader; the next call sees 3 and is rejected.
        int size = getSize();
        if (size < maxSize) {
            // 在添加到缓存列表之前，先对loader做预处理
            MainThreadPoster.post(loader::markSharedCached);
            lock.writeLock().lock();
            try {
                // Loaders are held in a HashSet, so adding an equal loader leaves the size
                // unchanged, yet this path still logs and returns true.
                loaders.add(loader);
            } finally {
                lock.writeLock().unlock();
            }
            // The message joins decrypted text fragments with the channel name, the pre-insert
            // size, maxSize and the loader's source id.
            String event =     StringCrypt.decrypt(                                                    new byte[]{}, 
                                                                                                                    new byte[]{}
                                                                                                             ) +
                    getChannelName() +     StringCrypt.decrypt(                                                                 new byte[]{}, 
                                                                                                                                 new byte[]{}
                                                                                                                               )
                    + size +     StringCrypt.decrypt(                                                               new byte[]{}, 
                                                                                                                    new byte[]{}) + maxSize
                    +     StringCrypt.decrypt(                                                               new byte[]{}, 
                                                                                                                    new byte[]{}) +
                    loader.getSourceId() +     StringCrypt.decrypt(                                                            new byte[]{}, 
                                                                                                                             new byte[]{}
                                                                                                                           );
            logEvent(loader, event);
            return true;
        } else {
            // On the rejected path the pool is left unchanged; the same fields are logged and
            // false tells the caller the loader was not cached.
            String event =     StringCrypt.decrypt(                                                     new byte[]{}, 
                                                                                                                    new byte[]{}) +
                    getChannelName() +     StringCrypt.decrypt(                                                                 new byte[]{}, 
                                                                                                                                 new byte[]{}
                                                                                                                               )
                    + size +     StringCrypt.decrypt(                                                              new byte[]{}, 
                                                                                                                   new byte[]{}
                                                                                                                 ) + maxSize
                    +     StringCrypt.decrypt(                                                               new byte[]{}, 
                                                                                                                    new byte[]{}) +
                    loader.getSourceId() +     StringCrypt.decrypt(                                                            new byte[]{}, 
                                                                                                                             new byte[]{}
                                                                                                                           );
            logEvent(loader, event);
            return false;
        }
    }

    @Override
    public int getLoaderCount() {
        // Same value as getSize but read under the read lock, so it cannot overlap a write that
        // holds the write lock.
        lock.readLock().lock();
        try {
            return loaders.size();
        } finally {
            lock.readLock().unlock();
        }
    }


    public void logEvent(AdLoader loader, String event) {
        // The tag is derived from the first logged loader's source name, so later loaders from
        // other sources are logged under that same tag.
        if (TextUtils.isEmpty(logTag)) {
            logTag =     StringCrypt.decrypt(                                                                           new byte[]{}, 
                                                                                                                                          new byte[]{}
                                                                                                                                        ) + loader.getSourceName();
        }
        AppLog.logDebug(logTag, event);
    }



}
