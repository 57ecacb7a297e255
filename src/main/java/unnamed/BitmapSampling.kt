/*
 * Estimates each colour's share of a bitmap by sampling a grid of about sqrt(sampleNum) by
 * sqrt(sampleNum) pixels, with each sampled pixel adding an equal fraction.
 */
package unnamed

import android.graphics.Bitmap

import kotlin.math.sqrt

fun Bitmap.sampleColorWeights(sampleNum: Int): Map<Int, Float> {
    val map = mutableMapOf<Int, Float>()

    val w = width
    val h = height

    if (w*h < sampleNum) {
        throw Exception("Sample num exceed bitmap pixels num!")
    }

    // For a 100x100 bitmap and sampleNum 16, both steps are 25, so 4x4 pixels are sampled and each
    // adds 1/16.
    val tmp = sqrt(sampleNum.toDouble())
    val stepY = (h / tmp).toInt().coerceAtLeast(1)
    val stepX = (w / tmp).toInt().coerceAtLeast(1)

    // number of sampled pixels, each one contributes an equal share
    val times = (h / stepY + if (h % stepY == 0) 0 else 1) * (w / stepX + if (w % stepX == 0) 0 else 1)

    for (y in 0 until h step stepY) {
        for (x in 0 until w step stepX) {
            val color = this.getPixel(x, y)
            val k = map[color] ?: 0.0f
            map[color] = k + 1.0f / times
        }
    }

    return map
}
