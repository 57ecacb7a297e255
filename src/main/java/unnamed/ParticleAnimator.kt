/*
 * Moves a list of particles with a single ValueAnimator taken from a ParticleAnimation.
 * Construction first sets each particle's duration and then builds the animator. It also attaches
 * a per-frame listener that shifts and rotates every particle. Callers then drive playback through
 * start, pause and cancel.
 */
package unnamed

import android.animation.ValueAnimator
import com.bullfrog.particle.animation.ParticleAnimation
import com.bullfrog.particle.particle.configuration.RotationDirection

class ParticleAnimator(
    paticles: List<Particle>,
    private val animation: ParticleAnimation
) {

    private var animator: ValueAnimator? = null
    private val particles = paticles

    init {
        initParticles()
        setupAnimator()
    }

    private fun initParticles() {
        particles.forEach {
            it.duration = animation.iIi1l()
        }
    }

    private fun setupAnimator() {
        animator = animation.lliILI1il()
        val duration = animator!!.duration
        // This two-slot buffer is reused on every frame: a particle's action writes the x and y
        // offsets into slots 0 and 1, and those offsets are added to the particle's position.
        val pixels = IntArray(2)

        animator!!.addUpdateListener {
            val progress = it.animatedFraction
            particles.forEach {
                it.action?.update(progress, duration, pixels)
                it.x = it.x + pixels[0]
                it.y = it.y + pixels[1]

                val rotation = it.config!!.rotation
                val dir = (rotation.direction == RotationDirection.ClockWise).let {
                    return@let if (it) 1 else -1
                }
                // The rotation grows with elapsed time. For example, a clockwise particle with
                // speed 90 and a 2000 ms duration at progress 0.5 moves by 1 * 90 * 2000 * 0.5 /
                // 1000 = 90.
                it.move(dir * rotation.speed * duration * progress / 1000f)
            }
        }
    }

    fun cancel() {
        animator?.cancel()
    }

    fun start() {
        animator?.start()
    }

    fun pause() {
        animator?.pause()
    }

}
