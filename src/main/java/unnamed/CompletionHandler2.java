package unnamed;

/**
 * 完成回调（由 LaunchCallbacks 持有）
 */
public interface CompletionHandler2 {
}
