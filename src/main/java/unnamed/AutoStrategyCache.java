/*
 * Matches incoming strategy blocks against the runtime Document from PositionCacheStore, returns
 * them to the caller at once, and fetches any block still lacking sections. Both load methods copy
 * matched sections onto each block, pass the whole list to the callback, then hand unmatched
 * blocks to awaitAndLog. awaitAndLog asks the downloader for each block and counts the replies on
 * a latch. A successful fetch leads to processStrategyFile, which reads a protobuf file from the
 * cache directory, converts it into a block and stores it through PositionCacheStore.
 * setDownloader must be called before any block needs fetching.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * 自动策略文件管理器
 */
public class AutoStrategyCache {
    /**
     * Created on the first getInstance call with the application context, then reused.
     */
    private static AutoStrategyCache instance;
    private static final String cacheDirName = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String rootDirName = null;

    /**
     * Stays null until setDownloader is called; used both for fetches and for re-downloads of
     * empty files.
     */
    private ResourceDownloader downloader;
    private final Context context;

    private AutoStrategyCache(Context context) {
        this.context = context;
    }

    public static AutoStrategyCache getInstance() {
        if (instance == null) {
            instance = new AutoStrategyCache(SdkCore.getAppContext());
        }
        return instance;
    }

    // 策略下载，完成后设置runtime
    private void awaitAndLog(List<Document.Block> result, List<Document.Block> toDownloads) {
        // Returning here avoids creating a zero-count latch and a timing task for nothing.
        if (toDownloads.size() == 0) {
            return;
        }

        // One count per block, counted down on fetch success, on fetch failure, or at once when
        // the block already has sections, so await returns true only after every block has
        // reported.
        final CountDownLatch latch = new CountDownLatch(toDownloads.size());
        final long nowTime = System.currentTimeMillis();

        for (Document.Block tmp : toDownloads) {

            final String blockName = tmp.getTitle();
            final String blockKey = tmp.getName();

            result.add(tmp);

            // blockKey is the block's name and later serves as the cache filename in
            // processStrategyFile.
            if ((tmp.getSections() == null || tmp.getSections().size() <= 0)) {
                downloader.fetchResource(blockKey, blockName, new ResultCallback6<String>() {
                    @Override
                    public void onSuccess(String s) {
                        latch.countDown();
                        processStrategyFile(blockKey, blockName);
                    }

                    @Override
                    public void onFail(String s) {
                        latch.countDown();
                    }
                });
            } else {
                latch.countDown();
            }
        }

        // The wait allows 30 seconds and then logs the outcome, the remaining count and the
        // elapsed milliseconds; with 3 downloads and 2 replies before the timeout, await returns
        // false and getCount is 1.
        MainThreadPoster.runAsync(() -> {
            final String status;
            try {
                if (latch.await(30, TimeUnit.SECONDS)) {
                    status = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                } else {
                    status = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                }
                final long costTime = System.currentTimeMillis() - nowTime;
                AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + status + StringCrypt.decrypt(new byte[]{}, new byte[]{})
                        + latch.getCount() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + costTime + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            } catch (InterruptedException ignore) {
            }
        });
    }

    /**
     * Returns the sections of the first block whose name equals blockKey, searching primary blocks
     * before secondary ones. Gives null when the document is null or nothing matches, and may give
     * an empty list for a match without sections. blockKey must be non-null.
     */
    private ArrayList<Document.Section> findItemsForKey(Document document, String blockKey) {
        if (document == null) {
            return null;
        }
        if (document.getPrimaryBlocks() != null && document.getPrimaryBlocks().size() > 0) {
            for (Document.Block item : document.getPrimaryBlocks()) {
                if (blockKey.equals(item.getName())) {
                    return item.getSections();
                }
            }
        }

        if (document.getSecondaryBlocks() != null && document.getSecondaryBlocks().size() > 0) {
            for (Document.Block item : document.getSecondaryBlocks()) {
                if (blockKey.equals(item.getName())) {
                    return item.getSections();
                }
            }
        }

        return null;
    }

    /**
     * Passes the block to PositionCacheStore.removeRuntimeCallback.
     */
    public void storeStrategy(Document.Block item) {
        PositionCacheStore.removeRuntimeCallback(item);
    }

    @WorkerThread
    public void parseAndLoadStrategies(JSONArray adStrategies, ResultCallback4<List<Document.Block>> callback) {
        // A null or empty array yields a null result, whereas loadStrategies gives an empty list
        // for the same case.
        if (adStrategies == null || adStrategies.length() == 0){
            if (callback != null){
                callback.onResult(null);
            }
            return;
        }
        List<Document.Block> toDownloads = new ArrayList<>();
        List<Document.Block> result = new ArrayList<>();

        Document document = PositionCacheStore.getRuntimeState();
        Document.Block block;
        for (int index = 0; index < adStrategies.length(); index++) {
            // Each element must be a JSON object; fastjson builds a fresh Block from its text.
            block = JSON.parseObject(adStrategies.optJSONObject(index).toString(), Document.Block.class);

            ArrayList<Document.Section> sections = findItemsForKey(document, block.getName());
            // A non-empty match reuses the cached sections. Otherwise a null result (no match) and
            // an empty one (match without sections) are logged apart, and the block is queued for
            // download.
            if (sections != null && sections.size() > 0) {
                block.setSections(sections);
                result.add(block);
            } else {

                if (sections == null) {
                    AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + block.getName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + block.getName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                }

                toDownloads.add(block);
                result.add(block);
            }

        }
        // 返回的结果
        callback.onResult(result);


        // The callback has already received the list, so queued blocks reach the caller without
        // sections; downloaded strategies are stored through PositionCacheStore rather than into
        // these objects.
        if (toDownloads.size() > 0) {
            awaitAndLog(result, toDownloads);
        }
    }

    /**
     * Yields the file only if it exists and is readable, otherwise null; getCacheFile creates the
     * directory as a side effect.
     */
    public File getExistingFile(String filename) {
        File f = getCacheFile(filename);
        if (f.exists() && f.canRead()) {
            return f;
        }
        return null;
    }

    /**
     * Gives false for a null or missing file and when deletion throws, logging the absolute path
     * in that case.
     */
    public boolean deleteFile(File configFile) {
        if (configFile != null && configFile.exists()) {
            try {
                return configFile.delete();
            } catch (Exception ignore) {
                AppLog.logWarning(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + configFile.getAbsoluteFile());
                return false;
            }
        }
        return false;
    }

    @WorkerThread
    public void loadStrategies(ArrayList<Document.Block> adStrategies, ResultCallback4<List<Document.Block>> callback) {
        // Empty input yields an empty list, not null.
        if (adStrategies == null || adStrategies.size() == 0){
            if (callback != null){
                callback.onResult(new ArrayList<Document.Block>());
            }
            return;
        }
        List<Document.Block> toDownloads = new ArrayList<>();
        List<Document.Block> result = new ArrayList<>(); // 返回的结果集

        Document document = PositionCacheStore.getRuntimeState();
        Document.Block block;
        for (int index = 0; index < adStrategies.size(); index++) {
            // The caller's own Block objects are used, so setSections changes them in place.
            block = adStrategies.get(index);

            ArrayList<Document.Section> sections = findItemsForKey(document, block.getName());
            if (sections != null && sections.size() > 0) {
                block.setSections(sections);
                result.add(block);
            } else {

                if (sections == null) {
                    AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + block.getName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    AppLog.logDebug(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + block.getName() + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                }

                toDownloads.add(block);
                result.add(block);
            }

        }

        // 返回的结果
        callback.onResult(result);


        if (toDownloads.size() > 0) {
            awaitAndLog(result, toDownloads);
        }
    }

    // 获取缓存文件
    public File getCacheFile(String filename) {
        // rootDirName is null, so the base directory is whatever FileUtils2 returns for a null
        // name; cacheDirName is a fixed subdirectory under it.
        File externalCacheDir = FileUtils2.getExternalFilesDirOrInternal(context, rootDirName);
        File cacheDir = new File(externalCacheDir, cacheDirName);
        // The mkdirs result is ignored; if it fails, later exists checks on the returned file fail
        // and callers see no file.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return new File(cacheDir, filename);
    }

    // 加载解析匹配广告策略,缓存
    public void processStrategyFile(String blockKey, String blockName) {
        AdAutoStrategyProto.AdAutoStrategy autoStrategy = null;
        try {
            // Read or parse errors are printed and then treated like a missing file.
            autoStrategy = readStrategyFile(blockKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing, unparsable or table-less file triggers a fresh download, and since fetch
        // success calls back here, a file that stays empty triggers another download each time.
        if (autoStrategy == null || autoStrategy.getAdAutoStrategyTablesList() == null || autoStrategy.getAdAutoStrategyTablesList().size() <= 0) {
            AppLog.logWarning(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}) + blockKey);
            downloader.startDownload(blockKey, blockName);
            return;
        }

        // The converted block takes blockName as its title before being handed to
        // PositionCacheStore.setRuntimeCallback.
        final Document.Block block = AdStrategyConverter.convertStrategy(autoStrategy);
        block.setTitle(blockName);
        PositionCacheStore.setRuntimeCallback(block);
    }

    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy readStrategyFile(String filename) throws Exception{
        // When called from processStrategyFile, filename is the block key.
        File file = getCacheFile(filename);
        if (file.exists() && file.canRead()) {
            return parseStrategyFile(file);
        }
        return null;
    }

    public void setDownloader(ResourceDownloader downloader) {
        this.downloader = downloader;
    }

    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseStrategyFile(File file) throws Exception{
        // try-with-resources closes the stream, and protobuf parse errors propagate to the caller.
        try (FileInputStream inputStream = new FileInputStream(file)) {
            return AdAutoStrategyProto.AdAutoStrategy.parseFrom(inputStream);
        }
    }
}
