/*
 * Shows a reward-loading view that inflates its layout into itself, fills a text line from
 * decrypted HTML and animates a progress bar. startAnimation builds a 12-second decelerating
 * animator running from 0 to 1000 and stores it in a field. On every frame, updateProgress pushes
 * the value to the bar. cancelAnimation stops that stored animator and leaves the bar at its last
 * value.
 */
package com.syvetor.main.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView

import com.syvetor.main.R

import unnamed.StringCrypt

class RedPocketRewardLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAdShowingView(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot set to true puts the layout inside this view, so the lookups
     * below search it.
     */
    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.red_pocket_reward_loading_view, this, true)
    private val progressBar: ProgressBar = rootView.findViewById(R.id.progress_bar)
    private val textView: TextView = rootView.findViewById(R.id.text1_tv)
    private var animator: Animator? = null
    private val duration = 12000L

    init {
        // The decrypted text is used as a format string and then parsed as HTML, so any markup in
        // it shows as styled text.
        textView.text = Html.fromHtml(String.format(StringCrypt.decrypt(byteArrayOf(), byteArrayOf()), null))
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
    }

    // Holds the bar just short of full until the animation is cancelled.
    private fun updateProgress(progressBar: ProgressBar, animator: ValueAnimator) {
        val value = animator.animatedValue as Int
        // With max at 1000, frames at 990 or more are dropped, so the bar stays below 99% even
        // after the full 12000 ms.
        if (value < 990) {
            progressBar.progress = value
        }
    }

    override fun startAnimation() {
        progressBar?.let {
            val progressBar = it
            progressBar.max = 1000
            val anim = ValueAnimator.ofInt(0, 1000).apply {
                duration = this@RedPocketRewardLoadingView.duration
                addUpdateListener {
                    updateProgress(progressBar, it)
                }
            }
            this@RedPocketRewardLoadingView.animator = anim
            animator?.apply {
                interpolator = DecelerateInterpolator()
                start()
            }
        }
    }

    override fun cancelAnimation() {
        animator?.cancel()
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
