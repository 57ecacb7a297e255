package unnamed;

/**
 * 归因结果：安装来源渠道。
 */
public class AttributionResult {

    public String channel;
}
