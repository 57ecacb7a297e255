package unnamed;

/**
 * 用户信息模块的登记名: {@link ClassAliasRegistry} 以它登记 {@link FeedAd}, 经 {@link ModuleRegistry} 取得.
 */
public interface UserInfoProvider extends AdCallbackBase {
}
