/*
 * Reads a JSON block that ChannelReader2 finds in an APK under a fixed identifier, copies its
 * top-level keys into a string map, and splits the channel entry off into an ApkMetadata.
 * readChannelInfo builds on parseJsonToMap, which builds on readFileText. A null result at any
 * step is passed up as null.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChannelConfigReader {
    
    public static final String CHANNEL_KEY = "channel";
    
    
    private ChannelConfigReader() {
    }
    
    /**
     * 读取apk文件中的渠道信息，并将JSON内容转化为Map
     *
     * @param apk apk file
     * @return apk中读取的渠道和附加信息
     */
    public static Map<String, String> parseJsonToMap(File apk) {
        // Only JSONException is caught, so missing content and malformed JSON both yield null and
        // a caller cannot tell them apart.
        try {
            String content = readFileText(apk);
            
            if (content == null) {
                return null;
            }
            JSONObject extraJson = new JSONObject(content);
            
            @SuppressWarnings("unchecked")
            Iterator<String> keyIterator = extraJson.keys();
            Map<String, String> maps = new HashMap<>();
            
            while (keyIterator.hasNext()) {
                String key = keyIterator.next().toString();
                maps.put(key, extraJson.getString(key));
            }
            return maps;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * 读取渠道和渠道附加信息，其中渠道是渠道附加信息{@link #CHANNEL_KEY}字段值。
     *
     * @param apk apk file
     * @return apk中的渠道和附加信息
     */
    public static ApkMetadata readChannelInfo(File apk) {
        Map<String, String> maps = parseJsonToMap(apk);
        
        if (maps == null) {
            return null;
        }
        // channel is null when the key is absent, and the ApkMetadata is still built with the
        // remaining entries.
        String channel = maps.get("channel");
        //去除掉channel字段
        maps.remove("channel");
        
        ApkMetadata info = new ApkMetadata(channel, maps);
        return info;
    }
    
    /**
     * 读取apk文件中按固定标识值存放的渠道信息内容
     *
     * @param apk apk file
     * @return 读取到的原始内容，可能为null
     */
    public static String readFileText(File apk) {
        // The numeric identifier chooses which stored block ChannelReader2 reads; the result may
        // be null.
        return ChannelReader2.readChannelText(apk, 1903654775);
    }
}
