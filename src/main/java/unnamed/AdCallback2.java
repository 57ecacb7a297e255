package unnamed;

import java.util.Set;

/**
 * 按广告位/类型提供已缓存加载器的来源 (加载器池); {@link LoaderRegistry} 扩展它, 其他缓存从它取加载器.
 */
public interface AdCallback2 {
    Set<AdLoaderItem> fetchLoaders(String slotId);
}
