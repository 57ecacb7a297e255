/*
 * Shows a determinate progress bar that fills from a small head start to full over the base
 * class's loading duration once the view has been inflated from XML. The constructor inflates the
 * layout into this view and finds the bar. onFinishInflate then starts a decelerating animator
 * whose update callbacks push each value into the bar, and release cancels that animator.
 */
package com.syvetor.yyw.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar

import com.syvetor.basis.widget.BaseGameLoadingProgressBar
import com.syvetor.yyw.R

import unnamed.StringCrypt

/**
 * 启动进度条
 */
class StepAppStartProgressBar : BaseGameLoadingProgressBar {
  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
      : super(context, attrs,
      defStyleAttr)

  private var animator: Animator? = null

  private var progressBar: ProgressBar? = null

  private var rootView: View

  init {
    rootView = LayoutInflater.from(context)
        .inflate(R.layout.hh_yyw_app_start_progress_bar, this, true)
    progressBar = findViewById(R.id.progress_bar)
  }

  private fun startAnimation() {
    val duration = loadingDuration()
    val message = StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + duration
    val bar = progressBar
    if (null != bar) {
      // A max of 1000 with values 20 to 1000 starts the bar at 2%. With the decelerate curve,
      // halfway through the duration the value is 20 + 0.75 × 980 = 755.
      bar.max = 1000
      val valueAnimator = ValueAnimator.ofInt(20, 1000)
      valueAnimator.duration = duration
      valueAnimator.addUpdateListener { ani ->
        updateProgress(bar, this, ani)
      }

      // The animator is stored only when a bar was found, so release has nothing to cancel
      // otherwise.
      animator = valueAnimator
      animator?.interpolator = DecelerateInterpolator()
      animator?.start()
    }
  }

  override fun release() {
    super.release()
    animator?.apply {
      cancel()
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    startAnimation()
  }


  companion object {
    private fun updateProgress(bar: ProgressBar, step: StepAppStartProgressBar, ani: ValueAnimator) {
      val progress = ani.animatedValue as Int
      // Skips frames that produce the same integer as the last one, so the bar is set only when
      // its value changes.
      if (progress != bar.progress) {
        bar.progress = progress
        val logTag = step.logTag
        val message = StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + ani.animatedValue as Int
      }
    }

  }
}
