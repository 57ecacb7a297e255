/*
 * Draws an outlined circle on a Canvas at centerX, centerY, taking color, stroke width and radius
 * from strokeStyle; alpha, padding, radius and fillStyle are not read here.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint

class CircleDrawer : CircleSpec {

    override var centerX: Int = 0
    override var centerY: Int = 0
    override var radius: Int = 0
    override var alpha: Float = 0.0f
    override var padding: Int = 0
    override var strokeStyle: ParticleConfig? = null
    override var fillStyle: ParticleAction? = null

    /**
     * strokeStyle must be set before this is called, since each !! throws NullPointerException on
     * null; the shared paint is left in STROKE style afterwards.
     */
    override fun draw(canvas: Canvas, paint: Paint) {
        paint.color = strokeStyle!!.color
        paint.strokeWidth = strokeStyle!!.strokeWidth
        paint.style = Paint.Style.STROKE
        canvas.drawCircle(
            centerX.toFloat(),
            centerY.toFloat(),
            strokeStyle!!.radius,
            paint
        )
    }

    override fun refresh() {
        super.refresh()
    }
}
