package unnamed

/**
 * 粒子的运动: 按动画进度算出这一帧的位移
 */
interface ParticleAction {
    /**
     * @param progress 动画进度 0..1
     * @param duration 动画时长 (毫秒)
     * @param pixels 输出: 这一帧在 x / y 上的位移 (像素)
     */
    fun update(progress: Float, duration: Long, pixels: IntArray)
}
