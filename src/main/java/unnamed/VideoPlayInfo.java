/*
 * Data record with two long fields and an ecpm string, serialized by fastjson under names that
 * match the Java fields; toString joins the values with decoded label text.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 视频播放情况记录
 */
public class VideoPlayInfo {


    @JSONField(name = "startVideoTimes")
    public long startVideoTimes;
    @JSONField(name = "endVideoTimes")
    public long endVideoTimes;
    @JSONField(name = "ecpm")
    public String ecpm;

    @Override
    public String toString() {
        // The quote and brace are appended after ecpm, so a null ecpm shows as the text null.
        return StringCrypt.decode(new byte[]{}, new byte[]{}) + startVideoTimes +
                StringCrypt.decode(new byte[]{}, new byte[]{}) + endVideoTimes +
                StringCrypt.decode(new byte[]{}, new byte[]{}) + ecpm + '\'' +
                '}';
    }
}
