package unnamed

import com.bullfrog.particle.particle.configuration.Shape

/**
 * 一组粒子的配置: 数量, 时长 (秒), 大小, 颜色, 速度, 形状; 默认取 ParticleDefaults 的值
 */
class ParticleConfig2(
    var count: Int = ParticleDefaults.DEFAULT_COUNT,
    var duration: Int = ParticleDefaults.DEFAULT_DURATION,
    var size: Float = ParticleDefaults.DEFAULT_SIZE,
    var color: Int = ParticleDefaults.DEFAULT_COLOR,
    var speed: Float = ParticleDefaults.DEFAULT_SPEED,
    var shape: Shape = Shape.CIRCLE
)
