package unnamed

import android.graphics.Canvas
import android.graphics.Paint

/**
 * 画在画布上的一个圆: 圆心, 半径, 透明度, 留白, 描边样式和填充运动
 */
interface CircleSpec {
    var centerX: Int
    var centerY: Int
    var radius: Int
    var alpha: Float
    var padding: Int
    var strokeStyle: ParticleConfig?
    var fillStyle: ParticleAction?

    fun draw(canvas: Canvas, paint: Paint)

    /** 下一帧前更新状态; 默认没有要更新的 */
    fun refresh() {
    }
}
