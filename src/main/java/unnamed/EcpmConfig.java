/*
 * Holds equivalent-price records parsed by fastjson into two lists, one keyed by ad type and one
 * by platform plus code id. Both record types sort by their key first and then by execTime
 * descending, so after sorting the newest price of each key comes first.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * eCPM配置, 由JSON解析得到
 */

public class EcpmConfig {

    // 按广告类型记录的等效价格
    @JSONField(name = "seriesEcpmList")
    public List<SeriesEcpm> seriesEcpmList;
    // 按广告平台、广告位记录的等效价格
    @JSONField(name = "adIdEcpmList")
    public List<AdIdEcpm> adIdEcpmList;

    public static class SeriesEcpm implements Comparable<SeriesEcpm> {
        // 广告类型
        @JSONField(name = "adType")
        public int adType;
        // 记录获取的时间戳
        @JSONField(name = "execTime")
        public long execTime;
        // 等效价格
        @JSONField(name = "ecpm")
        public String ecpm;
        @Override
        public int compareTo(SeriesEcpm o) {
            if (this == o) return 0;
            if (adType != o.adType) return Integer.compare(adType, o.adType);
            // Arguments are swapped to put newer records first: for the same adType, execTime 200
            // sorts before 100.
            return Long.compare(o.execTime, execTime);
        }
    }

    public static class AdIdEcpm implements Comparable<AdIdEcpm>{
        // 广告平台
        @JSONField(name = "adPlatform")
        public String adPlatform;
        // 广告位
        @JSONField(name = "codeId")
        public String codeId;
        // 记录获取的时间戳
        @JSONField(name = "execTime")
        public long execTime;
        // 等效价格
        @JSONField(name = "ecpm")
        public String ecpm;

        @Override
        public int compareTo(AdIdEcpm o) {
            if (this == o) return 0;
            // adPlatform must be non-null on both records, and codeId too when the platforms
            // match, or a NullPointerException is thrown.
            if (!adPlatform.equals(o.adPlatform)) return adPlatform.compareTo(o.adPlatform);
            if (!codeId.equals(o.codeId)) return codeId.compareTo(o.codeId);
            return Long.compare(o.execTime, execTime);
        }
    }




}
