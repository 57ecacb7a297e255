package unnamed;

/**
 * 用户信息模块 ({@link UserInfoProvider}): 由 {@link ClassAliasRegistry} 登记, {@link ModuleRegistry} 创建并交给它 Application.
 */
public class FeedAd extends BaseAppContextHolder implements UserInfoProvider {
}
