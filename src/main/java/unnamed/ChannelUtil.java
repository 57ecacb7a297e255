/*
 * Resolves the app's channel string and stores a numeric channel id. getChannel caches its result
 * in the static channel field. It tries APK metadata first, then the name of a matching zip entry
 * inside the installed APK, and replaces a non-integer result with a stored parameter or the
 * default. setChannel and readSavedChannel share one preference key in the default
 * SharedPreferences, which getChannelId reads.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import com.syvetor.basis.componentprovider.app.IAppConfig;

public class ChannelUtil implements IAppConfig {

    private static final String channelKey = StringCrypt.decrypt(new byte[]{}, new byte[]{});

    /**
     * Replaces a pid of -1 and serves as the fallback when nothing is saved or parsed.
     */
    private static int defaultChannel = Constants4.DEFAULT_CHANNEL;

    private static void saveChannel(Context context, int pid) {
        SharedPreferences prefrence = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefrence.edit();
        editor.putInt(channelKey, pid);
        editor.apply();
    }

    public static void setChannel(Context context, int pid) {
        // A pid of -1 means no explicit channel, so the default is stored instead.
        if (pid == -1) {
            saveChannel(context, defaultChannel);
        } else {
            saveChannel(context, pid);
        }
    }

    public static String channel;
    private static String channelEntry;

    public static String getChannel(Context context) {
        // A non-empty cached value returns at once, so the metadata and the APK are read at most
        // until a channel is found.
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        channel = ApkMetadataReader.getChannel(context);
        if (TextUtils.isEmpty(channel)) {
            // readChannelFromApk always leaves channelEntry non-null, so the split below cannot
            // see null and the APK is scanned once per process.
            if (channelEntry == null) {
                readChannelFromApk(context);
            }
            String[] args = channelEntry.split(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            channel = "";
            // With fewer than two pieces the channel stays empty, and the integer check below then
            // falls back.
            if (args.length >= 2) {
                channel = args[1];
            }
        }

        try {
            // The parse only tests the value; an empty or non-integer channel is replaced by the
            // stored parameter only when that flag is set, and by the default only if it is still
            // empty.
            Integer.parseInt(channel);
        } catch (Exception e) {
            if (FeatureFlags.getSkipAds()) {
                channel = ParamStore.getInstance().getParam(StringCrypt.decrypt(new byte[]{}, new byte[]{}), "");
            }
            if (TextUtils.isEmpty(channel)) {
                channel = String.valueOf(defaultChannel);
            }
        }

        return channel;
    }

    /** the app's channel, as {@link #getChannel(Context)} reads it */
    @Override
    public String getChannel() {
        return getChannel(AppSupportUtils.getApplication());
    }

    /** the channel id saved by {@link #setChannel(Context, int)} */
    @Override
    public int getChannelId() {
        return readSavedChannel(AppSupportUtils.getApplication());
    }

    private static int readSavedChannel(Context context) {
        SharedPreferences prefrence = PreferenceManager.getDefaultSharedPreferences(context);
        return prefrence.getInt(channelKey, defaultChannel);
    }

    /**
     * Scans every entry name of the installed APK; a later entry with the prefix overwrites an
     * earlier one, so the last match wins.
     */
    private static synchronized void readChannelFromApk(Context context) {
        String sourcePath = context.getApplicationInfo().sourceDir;
        String channelPreFix = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourcePath);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                if (entryName.contains(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                    // The throw ends the scan through the catch below and keeps any entry already
                    // matched.
                    throw new Exception(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                }
                if (entryName.startsWith(channelPreFix)) {
                    channelEntry = entryName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Setting empty here marks the scan done even when the file could not be opened.
            if (channelEntry == null) {
                channelEntry = "";
            }
        }
    }

}
