/*
 * Data holder for one short drama, filled by fastjson through the JSONField key names. copyOf
 * gives a field-by-field copy, and toString renders every field, including detailParam.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class ShortDramaDetail {

    // 作者id
    @JSONField(name = "authorId")
    public String authorId;

    // 作者名称
    @JSONField(name = "authorName")
    public String authorName;

    // id
    @JSONField(name = "tubeId")
    public long tubeId;

    // 剧名
    @JSONField(name = "tubeName")
    public String tubeName;

    // 总集数
    @JSONField(name = "totalEpisodeCount")
    public int totalEpisodeCount;

    // 播放次数
    @JSONField(name = "playCount")
    public long playCount;

    // 封面
    @JSONField(name = "coverUrl")
    public String coverUrl;

    // 是否完结
    @JSONField(name = "isFinished")
    public boolean isFinished;

    /**
     * Typed Object, so it keeps whatever value the parser builds for this key.
     */
    @JSONField(name = "kSTubeDetailParam")
    public Object detailParam;

    /**
     * A key that is absent leaves its numeric field at the Java default of 0.
     */
    @JSONField(name = "freeEpisodeCount")
    public int freeEpisodeCount;

    @JSONField(name = "unlockEpisodeCount")
    public int unlockEpisodeCount;

    /**
     * Shallow copy: the strings are shared, which is harmless because they are immutable.
     * detailParam is not copied and stays null in the result. A null argument throws
     * NullPointerException at the first field read.
     */
    public static ShortDramaDetail copyOf(ShortDramaDetail data) {
        ShortDramaDetail shortDramaDetail = new ShortDramaDetail();
        shortDramaDetail.authorId = data.authorId;
        shortDramaDetail.authorName = data.authorName;
        shortDramaDetail.tubeId = data.tubeId;
        shortDramaDetail.tubeName = data.tubeName;
        shortDramaDetail.totalEpisodeCount = data.totalEpisodeCount;
        shortDramaDetail.playCount = data.playCount;
        shortDramaDetail.coverUrl = data.coverUrl;
        shortDramaDetail.isFinished = data.isFinished;
        shortDramaDetail.freeEpisodeCount = data.freeEpisodeCount;
        shortDramaDetail.unlockEpisodeCount = data.unlockEpisodeCount;
        return shortDramaDetail;
    }

    @Override
    public String toString() {
        // Each value follows a decoded label, string values get a closing quote, and the text ends
        // with a brace. Null fields print as null.
        return StringCrypt.decode(new byte[]{}, new byte[]{}) + authorId + '\'' +
                StringCrypt.decode(new byte[]{}, new byte[]{}) + authorName + '\'' +
                StringCrypt.decode(new byte[]{}, new byte[]{}) + tubeId +
                StringCrypt.decode(new byte[]{}, new byte[]{}) + tubeName + '\'' +
                StringCrypt.decode(new byte[]{}, new byte[]{}) + totalEpisodeCount +
                StringCrypt.decode(new byte[]{}, new byte[]{}) + playCount +
                StringCrypt.decode(new byte[]{}, new byte[]{}) + coverUrl + '\'' +
                StringCrypt.decode(new byte[]{}, new byte[]{}) + isFinished +
                StringCrypt.decode(new byte[]{}, new byte[]{}) + freeEpisodeCount +
                StringCrypt.decode(new byte[]{}, new byte[]{}) + unlockEpisodeCount +
                StringCrypt.decode(new byte[]{}, new byte[]{}) + detailParam +
                '}';
    }
}
