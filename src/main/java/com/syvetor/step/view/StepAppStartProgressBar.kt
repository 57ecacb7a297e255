/*
 * Shows a start-up progress bar that, once inflated from XML, animates from 20 to 1000 over the
 * time loadingDuration() returns, slowing down towards the end. release() cancels that animation.
 * The bar's layout is inflated into this view first, and the inner bar is looked up right after.
 */
package com.syvetor.step.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import com.syvetor.basis.widget.BaseGameLoadingProgressBar
import com.syvetor.step.R
import unnamed.StringCrypt

class StepAppStartProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseGameLoadingProgressBar(context, attrs, defStyleAttr) {

    private val rootView: View = LayoutInflater.from(context).inflate(
        R.layout.step_app_start_progress_bar, this, true
    )

    /**
     * Runs after rootView, so the layout is already attached when this lookup happens; if it is
     * null, startAnimation does nothing.
     */
    private var progressBar: ProgressBar? = findViewById(R.id.progress_bar)

    private var animator: Animator? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Called only from here, so a bar built in code without XML inflation never animates.
        startAnimation()
    }

    private fun startAnimation() {
        val duration = loadingDuration()
        val durationLog = StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + duration
        progressBar?.let {
            // With max 1000 and a start value of 20, the bar opens at 2% full; an animated value
            // of 500 shows as 50%.
            it.max = 1000
            animator = ValueAnimator.ofInt(20, 1000).apply {
                this.duration = duration
                addUpdateListener { animation ->
                    val progress = animation.animatedValue as Int
                    // Skips setting progress again when consecutive frames round to the same
                    // integer, which the decelerating tail makes common.
                    if (progress != it.progress) {
                        it.progress = progress
                        val tag = logTag
                        val progressLog = buildString {
                            append(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()))
                            append(animation.animatedValue as Int)
                        }
                    }
                }

                interpolator = DecelerateInterpolator()
                start()
            }
        }
    }

    override fun release() {
        super.release()
        // Stops further updates to the progress bar; does nothing if no animation was started.
        animator?.cancel()
    }
}
