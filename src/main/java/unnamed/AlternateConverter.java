package unnamed;

/**
 * 另一广告平台的应答 JSON 提取: 与 {@link BasicConverter} 同法, 各自保留自己的查找路径缓存.
 */
public class AlternateConverter extends BasicConverter {
}
