package unnamed

/**
 * 主业务服务提供的辅助处理（没有时为 null）
 */
interface SupportHandle
