package unnamed

import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.TimeMark

/**
 * Type for representing a time point defined as an offset from another time point.
 *
 * @param timeSource the [TimeMark] instance this time point was created from.
 * @param offset the duration of the offset of this time point from the [timeSource] time point.
 */
@ExperimentalTime
internal class OffsetTimeMark internal constructor(
    val timeSource: TimeMark,
    val offset: Duration
) : TimeMark {
    override fun plus(duration: Duration): TimeMark =
        OffsetTimeMark(timeSource, offset + duration)

    override fun elapsedNow(): Duration =
        timeSource.elapsedNow() - offset
}
