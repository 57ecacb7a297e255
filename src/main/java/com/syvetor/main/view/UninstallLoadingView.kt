/*
 * Shows a loading view that inflates its layout into itself and drives its progress bar with a
 * 12-second animation. startAnimation builds a decelerating animator running from 0 to 1000 and
 * stores it in a field. Every frame passes through updateProgress to the bar. cancelAnimation
 * stops that stored animator without resetting the bar.
 */
package com.syvetor.main.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar

import com.syvetor.main.R

class UninstallLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAdShowingView(context, attrs, defStyleAttr) {
    
    private var rootView: View = LayoutInflater.from(context).inflate(R.layout.uninstall_loading_view, this, true)
    private var progressBar: ProgressBar? = findViewById(R.id.progress_bar)
    private var animator: Animator? = null
    private val duration = 12000L
    
    public override fun onFinishInflate() {
        super.onFinishInflate()
    }
    
    // Holds the bar just short of full until the animation is cancelled.
    private fun updateProgress(progressBar: ProgressBar, animator: ValueAnimator) {
        val value = animator.animatedValue as Int
        if (value < 990) {
            progressBar.progress = value
        }
    }
    
    override fun startAnimation() {
        // If the layout has no view with this id, progressBar is null and no animation starts.
        progressBar?.let {
            val progressBar = it
            progressBar.max = 1000
            val anim = ValueAnimator.ofInt(0, 1000).apply {
                duration = this@UninstallLoadingView.duration
                addUpdateListener {
                    updateProgress(progressBar, it)
                }
            }
            this@UninstallLoadingView.animator = anim
            // The decelerating interpolator moves the bar quickly at first and slows it toward the
            // end, so most of the progress appears early.
            animator?.apply {
                interpolator = DecelerateInterpolator()
                start()
            }
        }
    }

    override fun cancelAnimation(){
        animator?.cancel()
    }
    
}
