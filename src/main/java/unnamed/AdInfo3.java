/*
 * Holds one ad's source, priority, price, load state and identifying strings as mutable fields
 * behind plain accessors, with the load-state codes defined in the nested LoadState interface.
 */
package unnamed;

import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 广告基础数据结构
 */
public class AdInfo3 {

    // 广告来源类型
    private AdSourceType sourceType;
    // 广告优先级
    private int priority;
    // 价格
    private double price;

    /**
     * Uses the LoadState codes and starts at STATE_IDLE (0); no accessor here reads or writes it.
     */
    private int loadState = LoadState.STATE_IDLE;

    // 广告唯一ID
    private String materialId;
    // 广告位ID
    private String slotId;
    // 请求唯一标识
    private String reqId;
    // 广告素材名称
    private String adName;
    // 访问Token
    private String token;
    // 是否启用
    private Boolean enabled;
    // 是否展示中
    private boolean active = true;
    public String getToken() {
        return token;
    }

    /**
     * Returns the boxed value as stored, so it stays null until setEnabled is called, and unboxing
     * it into a boolean would then throw a NullPointerException.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public AdSourceType getSourceType() {
        return sourceType;
    }

    public double getPrice() {
        return price;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSourceType(AdSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    /**
     * True from construction until setActive(false) is called.
     */
    public boolean isActive() {
        return active;
    }

    public int getPriority() {
        return priority;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public String getAdName() {
        return adName;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getReqId() {
        return reqId;
    }
    // 加载状态
    public interface LoadState {
        /**
         * The codes are -1 failed, 0 idle and 1 loading, so failed is the only negative state.
         */
        int STATE_FAILED = -1;
        int STATE_LOADING = 1;
        int STATE_IDLE = 0;
    }

}
