/*
 * Central defaults for particle settings; DEFAULT_CONFIG is a single ParticleConfig2 built when
 * the object is first accessed.
 */
package unnamed

import android.graphics.Color

import com.bullfrog.particle.particle.configuration.Shape

object ParticleDefaults {
    const val DEFAULT_COUNT = 10
    const val DEFAULT_DURATION = 10
    const val DEFAULT_SIZE = 8f
    const val DEFAULT_COLOR = Color.GREEN
    const val DEFAULT_SPEED = 1.5f

    val DEFAULT_SHAPE = Shape.CIRCLE
    val DEFAULT_CONFIG = ParticleConfig2()
}
