/*
 * Walks a CharSequence by Unicode code point, returning each as an int and joining a high and low
 * surrogate into one value. Unpaired surrogates come back as their raw char values.
 */
package unnamed;

import java.util.NoSuchElementException;

public class CodePointIterator extends PrimitiveIterators.IntIterator {
    /**
     * -1 means not yet read; only a String's length is cached, because other CharSequences may
     * change length between calls.
     */
    private int cachedLength;
    private final boolean isString;
    private int index;
    private final CharSequence sequence;

    public CodePointIterator(CharSequence charSequence) {
        this.sequence = charSequence;
        this.isString = charSequence instanceof String;
        this.index = 0;
        this.cachedLength = -1;
    }

    private int length() {
        if (this.isString) {
            if (this.cachedLength == -1) {
                this.cachedLength = this.sequence.length();
            }
            return this.cachedLength;
        }
        return this.sequence.length();
    }

    @Override // unnamed.PrimitiveIterators.IntIterator
    public int nextInt() {
        int length = length();
        int i = this.index;
        if (i >= length) {
            throw new NoSuchElementException();
        }
        CharSequence charSequence = this.sequence;
        this.index = i + 1;
        char high = charSequence.charAt(i);
        // combine a surrogate pair into one code point
        if (Character.isHighSurrogate(high)) {
            int next = this.index;
            if (next < length) {
                char low = this.sequence.charAt(next);
                if (Character.isLowSurrogate(low)) {
                    this.index++;
                    return Character.toCodePoint(high, low);
                }
            }
        }
        // A high surrogate at the end, or one followed by a non-low char, is returned unchanged
        // and advances by one char.
        return high;
    }

    @Override
    public boolean hasNext() {
        return this.index < length();
    }
}
