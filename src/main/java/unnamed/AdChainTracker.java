/*
 * Groups ad loaders under one random session id and a shared loader tag. Only loaders whose ad
 * source name equals a decrypted constant are affected. bindLoader takes the tag from the first
 * such loader it sees. It then stamps that tag and the session id onto the loader, and
 * propagateTag stamps them onto every matching loader in a chain.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdChainTracker {

    /**
     * Captured from the first matching loader passed to bindLoader and null until then;
     * propagateTag copies whatever it holds, null included.
     */
    private String loaderTag = null;
    private int sessionId;

    public AdChainTracker(String adSlotId) {
        this.sessionId = IdGenerator.generateRandomId();
        AppLog.logDebug(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + adSlotId + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + this.sessionId);
    }

    /**
     * 为 AdLoader 绑定传播标记和会话ID
     */
    public void bindLoader(AdLoader loader) {
        if (loader == null) {
            return;
        }
        if (loader.getAdSource() != null && StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(loader.getAdSource().getSourceName())) {
            // Only the first matching loader supplies the tag; later matching loaders receive that
            // same value in place of their own.
            if (null == this.loaderTag) {
                this.loaderTag = loader.getLoaderTag();
                AppLog.logDebug(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + this.sessionId + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + this.loaderTag);
            }
            loader.boundLoaderTag = loaderTag;
            loader.boundSessionId = sessionId;
        }
    }

    /**
     * 将当前标记和会话ID赋给链中所有匹配的 AdLoader
     */
    public void propagateTag(AdLoadChain mAdChain, String tag) {
        AppLog.logDebug(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + tag + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + this.sessionId + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + this.loaderTag);
        // A null chain makes the loop run zero times; the tag argument is used only in the log
        // line.
        AdLoader l = mAdChain != null ? mAdChain.headLoader : null;
        while (l != null) {
            String sp = null;
            if (l.getAdSource() != null) {
                sp = l.getAdSource().getSourceName();
            }
            if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(sp)) {
                l.boundLoaderTag = loaderTag;
                l.boundSessionId = sessionId;
            }
            l = l.getNext();
        }
    }
}
