/*
 * Holds a recent count and a percentage string, bound to JSON keys through fastjson annotations,
 * and builds a text form of both in toString.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class AdFrequencyInfo {
    @JSONField(name = "recentTimes")
    public int recentTimes;

    @JSONField(name = "beyondPercent")
    public String beyondPercent;

    /**
     * Joins decoded label text with both fields and closes with a quote and a brace.
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + recentTimes +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + beyondPercent + '\'' +
                '}';
    }
}
