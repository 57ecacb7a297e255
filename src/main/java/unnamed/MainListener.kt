package unnamed

/**
 * 主页业务监听（由主业务服务交给 EmptyMainBusinessService 持有）
 */
interface MainListener
