package unnamed

/**
 * 充电球里上浮的一个气泡: 从 ([x], [startY]) 出发, 横向漂移 [drift], 在 [duration] 毫秒内升到 [endY], 然后重新开始;
 * [startProgress] 是它在一轮里的起始位置 (让几个气泡错开)
 */
class Bubble(
    startProgress: Float,
    private val x: Float,
    private val drift: Float,
    private val duration: Long,
    private val startY: Float,
    private val endY: Float
) {
    /** 本轮已走过的比例 (0..1) */
    var progress: Float = startProgress
        private set

    /** 前进 [deltaMillis] 毫秒, 到头后从起点重新上浮 */
    fun update(deltaMillis: Long) {
        if (duration <= 0) {
            return
        }
        progress = (progress + deltaMillis.toFloat() / duration) % 1f
    }

    fun currentX(): Float = x + drift * progress

    fun currentY(): Float = startY + (endY - startY) * progress
}
