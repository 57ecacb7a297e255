package unnamed;

/**
 * 延迟时间提供接口
 */
public interface DelayProvider {

    /**
     * 根据传入的次数返回延迟时间
     */
    long getDelayMillis(int iteration);

}
