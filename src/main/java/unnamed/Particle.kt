package unnamed

/**
 * 一个粒子: 位置, 自转角度, 外观配置, 运动方式, 生命时长 (毫秒)
 */
class Particle(
    var x: Float,
    var y: Float,
    var config: ParticleConfig? = null,
    var action: ParticleAction? = null
) {
    var duration: Long = 0
    var angle: Float = 0f

    /** 转到 [angle] 度 (自动画开始累计的旋转) */
    fun move(angle: Float) {
        this.angle = angle % 360f
    }
}
