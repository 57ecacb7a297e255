package unnamed

/**
 * A value going from [from] to [to] and back again every [duration] ms (the tapping finger on the red-pocket card);
 * [getOffset] adds up the elapsed frame times.
 */
class BounceAnimator(private val duration: Long, private val from: Int, private val to: Int) {

    private var elapsed = 0L

    fun getOffset(frameTime: Long): Int {
        elapsed = (elapsed + frameTime) % (duration * 2)
        val fraction = if (elapsed < duration) {
            elapsed.toFloat() / duration
        } else {
            (duration * 2 - elapsed).toFloat() / duration
        }
        return (from + (to - from) * fraction).toInt()
    }
}
