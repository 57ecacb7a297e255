/*
 * Defines a FrameLayout-based view contract whose subclasses expose starting and cancelling their
 * own progress animation.
 */
package com.syvetor.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class BaseAdShowingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    abstract fun startAnimation()
    
    abstract fun cancelAnimation()
}
