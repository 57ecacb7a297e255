/*
 * Loads preset ad placement strategies bundled as a protocol-buffer asset, named by the app id
 * plus a fixed suffix, and turns them into an AdPlacementConfig. load reads the bytes, falling
 * back in debug mode to a file in the external cache directory. It parses each entry through
 * AdConfigConverter, sets enabled and cacheable from whether bytes were found and parsed, and
 * reports the outcome through updateCacheState. In debug mode it also posts a step to the main
 * thread that writes the parsed placements as JSON into the external cache directory, or deletes
 * that file when nothing was parsed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.talratra.guang.adcore.ad.data.pb.AdPresetStrategyProto;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PresetStrategyLoader {
    public static final String PRESET_FILE_NAME =
            StringCrypt.decrypt(new byte[]{}, new byte[]{});

    private static final String LOG_TAG =
            StringCrypt.decrypt(new byte[]{}, new byte[]{});

    private static final boolean DEBUG_ENABLED = false;

    /**
     * Static helpers that own the JSON cache file's location and writes; the private constructor
     * keeps the class from being instantiated.
     */
    public static final class PresetStrategyFile {
        private static final String CACHE_SUBDIR = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        /**
         * Evaluated once when the class initialises, so the app id must already be available from
         * SdkCore by then.
         */
        public static final String CACHE_FILE_PATH =
                SdkCore.getAppId() + StringCrypt.decrypt(new byte[]{}, new byte[]{});

        private PresetStrategyFile() {
        }

        private static File getCacheDirectory() {
            return SdkCore.getAppContext().getExternalCacheDir();
        }

        private static File childFile(File parent, String name) {
            return new File(parent, name);
        }

        public static void clearCache() {
            deleteCacheFile();
        }

        /**
         * Takes a raw List and passes it straight to writeCache, which expects placement entries.
         */
        public static void save(List source, ResultCallback4 callback) {
            writeCache(source, callback);
        }

        private static void deleteCacheFile() {
            File cacheFile = childFile(getCacheDirectory(), CACHE_FILE_PATH);
            // Does nothing if the file is missing or not writable.
            if (cacheFile.exists() && cacheFile.canWrite()) {
                cacheFile.delete();
            }
        }

        private static void writeCache(List<AdPlacementConfig.AdPlacement> source, ResultCallback4<File> callback) {
            File cacheDir = getCacheDirectory();
            // Creates the cache directory first when it does not exist yet, so the file can be
            // written into it.
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File cacheFile = childFile(cacheDir, CACHE_FILE_PATH);
            // Placements are serialised with fastjson. The write's result is not checked, so the
            // callback always runs and must inspect the file itself to learn whether it exists.
            FileIOUtils.writeFileFromString(cacheFile, JSON.toJSONString(source));
            callback.onResult(cacheFile);
        }
    }

    @WorkerThread
    private void logCachedFiles(List<AdPlacementConfig.AdPlacement> placements) {
        // A null or empty list clears any earlier cache file instead of writing an empty one.
        if (placements != null && placements.size() > 0) {
            PresetStrategyFile.save(placements, new ResultCallback4<File>() {
                @Override
                public void onResult(File result) {
                    if (!result.exists()) {
                        AppLog.logDebug(LOG_TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        AppLog.logDebug(LOG_TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + result.getAbsoluteFile());
                    }
                }
            });
        } else {
            PresetStrategyFile.clearCache();
        }
    }

    private void logResult(AdPlacementConfig config) {
        logCachedFiles(config.placements);
    }

    @NonNull
    public AdPlacementConfig load(Context context) {
        AdPlacementConfig placement = new AdPlacementConfig();
        StringBuilder fileNameBuilder = new StringBuilder();
        // The asset name is the app id followed by PRESET_FILE_NAME.
        fileNameBuilder.append(SdkCore.getAppId()).append(PRESET_FILE_NAME);
        String assetFileName = fileNameBuilder.toString();
        byte[] rawBytes = readPresetBytes(assetFileName);

        // A missing asset and zero-length content are treated alike as no data.
        boolean dataAvailable = rawBytes != null && rawBytes.length > 0;
        List<AdPlacementConfig.AdPlacement> placementList = null;
        if (dataAvailable) {
            placementList = parsePresetStrategies(rawBytes);
        }
        // Example: bytes that are present but unparseable give placements null, enabled true and
        // cacheable false, and updateCacheState(true, false) logs a warning. Absent bytes give
        // enabled false and updateCacheState(false, false).
        placement.placements = placementList;
        placement.enabled = dataAvailable;
        placement.cacheable = placementList != null;

        if (placementList == null) {
            if (!dataAvailable) {
                updateCacheState(false, false);
            } else {
                updateCacheState(true, false);
            }
        } else {
            updateCacheState(true, true);
        }

        // Only in debug mode is the result handed to the main thread to be written to, or cleared
        // from, the cache file. The returned config is not affected.
        if (SdkCore.isDebugMode()) {
            MainThreadPoster.post(new Runnable() {
                @Override
                public void run() {
                    PresetStrategyLoader.this.logResult(placement);
                }
            });
        }

        return placement;
    }

    /**
     * Returns null when neither the asset nor the debug file can be opened.
     */
    private byte[] readPresetBytes(String fileName) {
        InputStream inputStream = null;
        try {
            // An IOException here, such as a missing asset, leaves the stream null so the debug
            // fallback can try.
            inputStream = Utils.getApp().getAssets().open(fileName);
        } catch (IOException e) {
        }

        if (SdkCore.isDebugMode() && inputStream == null) {
            try {
                // The debug fallback path is the external cache directory, then a fixed separator
                // string, then the same file name.
                String debugPath = SdkCore.getAppContext().getExternalCacheDir()
                        + StringCrypt.decrypt(new byte[]{}, new byte[]{})
                        + fileName;
                AppLog.logInfo(LOG_TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + debugPath);
                inputStream = new FileInputStream(debugPath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (inputStream != null) {
            // Reads the whole stream into memory. The result may have length zero, which load
            // treats as no data.
            ByteArrayOutputStream output = ConvertUtils.input2OutputStream(inputStream);
            return output.toByteArray();
        }
        return null;
    }

    /**
     * Chooses the log level and messages from the two flags. parsed wins regardless of
     * dataAvailable and logs at info with no detail; otherwise a warning is logged with a detail
     * message that differs for unparsed data and for no data.
     */
    public static void updateCacheState(boolean dataAvailable, boolean parsed) {
        String message;
        String detailMessage;
        boolean logInfo;
        if (parsed) {
            message = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            detailMessage = null;
            logInfo = true;
        } else if (dataAvailable) {
            message = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            detailMessage = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            logInfo = false;
        } else {
            message = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            detailMessage = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            logInfo = false;
        }

        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(message);
        String logMessage = logBuilder.toString();

        if (logInfo) {
            AppLog.logInfo(LOG_TAG, logMessage);
        } else {
            AppLog.logWarn(LOG_TAG, logMessage);
        }

        // The detail is also printed as an error, only in debug mode and only when non-empty, so
        // the parsed case never prints one.
        if (SdkCore.isDebugMode() && !TextUtils.isEmpty(detailMessage)) {
            AppLog.logError(null, detailMessage);
        }
    }

    /**
     * Returns null, never an empty list, when parsing throws or the data holds no entries. load
     * relies on null to mean not cacheable.
     */
    private List<AdPlacementConfig.AdPlacement> parsePresetStrategies(byte[] rawBytes) {
        List<AdPlacementConfig.AdPlacement> placements = new ArrayList<>();
        AdPresetStrategyProto.PresetStrategyData parsed = null;
        try {
            parsed = AdPresetStrategyProto.PresetStrategyData.parseFrom(rawBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (parsed == null || parsed.getDataCount() == 0) {
            return null;
        }

        // Each proto entry becomes one placement, in the same order.
        for (int i = 0; i < parsed.getDataCount(); i++) {
            AdPlacementConfig.AdPlacement placement = new AdPlacementConfig.AdPlacement();
            AdPresetStrategyProto.PersetStrategy current = parsed.getData(i);
            placement.positionConfig =
                    AdConfigConverter.convert(current.getAdConfig());
            placement.sources = current.getAdPositionIdListList();
            placement.adPositionType = current.getAdPositionType();
            // When the converter returns null, the type name is dropped, but the placement is
            // still added with a null config.
            if (placement.positionConfig != null) {
                placement.positionConfig.setAdPositionTypeName(current.getAdPositionTypeName());
            }
            placements.add(placement);
        }

        return placements;
    }

    private static void logEntry(AdPlacementConfig.AdPlacement placement) {
        AppLog.logDebug(LOG_TAG, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + placement);
    }
}
