/*
 * A holder with a private constructor that inherits the standard library's sequence extension
 * class.
 */
package unnamed

import kotlin.sequences.SequencesKt___SequencesKt

class SequenceHelpers private constructor() : SequencesKt___SequencesKt()
