package unnamed

import com.bullfrog.particle.particle.configuration.RotationDirection

/**
 * 单个粒子的外观与自转: 颜色, 描边宽度, 半径, 旋转方向和速度 (度/秒)
 */
class ParticleConfig(
    var color: Int = ParticleDefaults.DEFAULT_COLOR,
    var strokeWidth: Float = 1f,
    var radius: Float = ParticleDefaults.DEFAULT_SIZE,
    var rotation: Rotation = Rotation()
) {
    class Rotation(
        var direction: RotationDirection = RotationDirection.ClockWise,
        var speed: Float = 0f
    )
}
