/*
 * Byte-oriented LZ77 compressor and decompressor with two levels. Level 1 finds repeats through a
 * 4096-slot hash of 3-byte windows and encodes each match by its hash slot, so decompress must
 * rebuild the same table from its own output. Level 3 searches 16-entry chains per slot and
 * encodes explicit back offsets. Compressed output is a 9-byte header, then groups of one 32-bit
 * control word followed by up to 31 tokens, each token a literal byte or a match. Neither
 * direction starts a match within the last 10 bytes; that tail is always literal.
 */
package unnamed;

public class LzCompressor {

    private final static int headerLength = 3 + 3;
    private final static int counterBytes = 4;
    /**
     * Equals 5: the header offset of the decompressed length, written by writeHeader and read by
     * getDecompressedSize.
     */
    public final static int compressedSizeOffset = 2 + counterBytes - 1;
    public final static int FLAG_ZERO = 0x0;
    public final static int FLAG_ONE = 0x1;
    public final static int FLAG_NONE = 0x0;
    public final static int OFFSET_ZERO = 0x0;
    private final static int sizeFieldBytes = 4;
    private final static int longHeaderFlag = 2;
    private final static int compressedFlag = 1;
    /**
     * Level 3 keeps this many recent positions per hash slot, used as a ring indexed by the slot's
     * insertion count.
     */
    private final static int bucketSize = 16;
    private final static int longHeaderLength = 9;
    /**
     * 4096 slots, one per 12-bit hash ((w >>> 12) ^ w) & 0xfff of a 3-byte window.
     */
    private final static int hashTableSize = 4096;

    // Header: flag byte, stored size at offset 1, original size at offset 5.
    private static void writeHeader(byte[] dst, int level, boolean compressed, int decompressedLength, int compressedLength) {
        // Bit 0 marks compressed data, and bit 1 is always set, which getHeaderLength reads as the
        // 9-byte form. The level goes in bits 2-3 and bit 6 is always set. Example: level 3,
        // compressed gives 0x02 | 0x01 | 0x0C | 0x40 = 0x4F.
        dst[0] = (byte) ((1 << 1) | (compressed ? 1 : 0));
        dst[0] = (byte) (dst[0] | (byte) (level << 2));
        dst[0] |= 1 << 6;
        dst[0] |= FLAG_ZERO << 7;

        writeLittleEndian(dst, 1, compressedLength, counterBytes);
        writeLittleEndian(dst, compressedSizeOffset, decompressedLength, counterBytes);
    }

    /**
     * Writes [numBytes] bytes contained in [value] to [bytes] at [offset] in little endian.
     */
    public static void writeLittleEndian(byte[] bytes, int offset, long value, int numBytes) {
        for (int i = 0; i < numBytes; i++) {
            // Unsigned shift, so only the low numBytes bytes of value are written and higher bytes
            // are dropped.
            bytes[offset + i] = (byte) (value >>> (8 * i));
        }
    }

    public static int getHeaderLength(byte[] src) {
        // Bit 1 of the flag byte selects the 9-byte header; otherwise the 3-byte form holds each
        // size in a single byte.
        if ((src[0] & 2) == 0x2) return longHeaderLength;
        else return 3;
    }

    public static byte[] decompress(byte[] src) {
        // The result is sized from the header's decompressed length, and the loop returns it once
        // exactly that many bytes are written.
        int expectedDstSize = (int) getDecompressedSize(src);
        int srcPosition = getHeaderLength(src);
        byte[] dst = new byte[expectedDstSize];

        int[] hashTable = new int[hashTableSize];
        byte[] hashAvail = new byte[hashTableSize];

        // Same margin as compress's maxDstSize (length - 11): past it no match is expected, and a
        // literal flag switches to copying the rest raw. Example: 100 output bytes gives 89.
        int sanityLimit = expectedDstSize - 6 - counterBytes - 1;
        int dstSize = 0;

        // Bits 2-3 carry the level written by writeHeader; only 1 and 3 are accepted, anything
        // else throws a RuntimeException.
        int encoding = (src[0] >>> 2) & 3;
        if (encoding != 1 && encoding != 3) {
            throw new RuntimeException(StringCrypt.decode(new byte[]{}, new byte[]{}));
        }
        // Bit 0 clear means the bytes after the header are the input stored unchanged, as compress
        // emits when compression does not pay off.
        if ((src[0] & 1) != 1) {
            byte[] dst1 = new byte[expectedDstSize];
            System.arraycopy(src, getHeaderLength(src), dst1, 0, expectedDstSize);
            return dst1;
        }
        // wordPattern starts at 1 to force a control-word read. encodedOffset is the last output
        // position entered in the level-1 table (-1 for none). encodedWord caches the next 3
        // (level 1) or 4 (level 3) source bytes.
        long wordPattern = 1;
        int encodedOffset = -1;
        int encodedWord = 0;
        while (true) {
            // A value of 1 means only the sentinel from bit 31 is left, so all 31 flags of the
            // previous control word are used up.
            if (wordPattern == 1) {
                // Each control word holds one flag bit per token: 1 = match, 0 = literal.
                wordPattern = readLittleEndian(src, srcPosition, 4);
                srcPosition += 4;
                // Once past the margin only literals follow, so no look-ahead read is made there.
                if (dstSize <= sanityLimit) {
                    if (encoding == 1) {
                        encodedWord = (int) readLittleEndian(src, srcPosition, 3);
                    } else {
                        encodedWord = (int) readLittleEndian(src, srcPosition, 4);
                    }
                }
            }
            if ((wordPattern & 1) == 1) {
                wordPattern >>>= 1;

                int matchPosition;
                int matchLength;
                if (encoding == 1) {
                    // Level 1 token: bits 4-15 name the hash slot whose stored position is the
                    // match source. A nonzero low nibble n gives length n + 2 in two bytes; a zero
                    // nibble means a third byte holds the length.
                    matchPosition = hashTable[(encodedWord >>> 4) & 0xfff];
                    matchLength = encodedWord & 0xf;
                    if (matchLength != 0) {
                        matchLength += 2;
                        srcPosition += 2;
                    } else {
                        matchLength = (src[srcPosition + 2] & 255);
                        srcPosition += 3;
                    }
                } else {
                    int offset;
                    // Level 3 forms by low bits: 00 is one byte with a 6-bit offset and length 3;
                    // 01 is two bytes with a 14-bit offset and length 3; 10 is two bytes with a
                    // 10-bit offset and a 4-bit length plus 3; 11 is three bytes with a 17-bit
                    // offset and a 5-bit length plus 2, or four bytes when that 5-bit field is
                    // zero.
                    if ((encodedWord & 3) == 0) {
                        offset = (encodedWord & 255) >>> 2;
                        srcPosition++;
                        matchLength = 3;
                    } else if ((encodedWord & 2) != 0) {
                        if ((encodedWord & 1) == 0) {
                            // Example: bytes 0x0A 0x19 give 0x190A: offset 0x190A >>> 6 = 100,
                            // length ((0x190A >>> 2) & 0xf) + 3 = 5.
                            offset = (encodedWord & 65535) >>> 6;
                            matchLength = ((encodedWord >>> 2) & 0xf) + 3;
                            srcPosition += 2;
                        } else if ((encodedWord & 127) != 3) {
                            offset = (encodedWord >>> 7) & 0x1ffff;
                            matchLength = ((encodedWord >>> 2) & 0x1f) + 2;
                            srcPosition += 3;
                        } else {
                            offset = encodedWord >>> 15;
                            matchLength = ((encodedWord >>> 7) & 0xff) + 3;
                            srcPosition += 4;
                        }
                    } else {
                        offset = (encodedWord & 65535) >>> 2;
                        srcPosition += 2;
                        matchLength = 3;
                    }
                    matchPosition = dstSize - offset;
                }
                // Copied byte by byte from output already written, so a source that overlaps the
                // destination (offset below length, such as offset 1) repeats bytes as a run.
                // Every match is at least 3 bytes long, hence the unrolled first three.
                dst[dstSize + 0] = dst[matchPosition + 0];
                dst[dstSize + 1] = dst[matchPosition + 1];
                dst[dstSize + 2] = dst[matchPosition + 2];
                for (int i = 3; i < matchLength; i++) {
                    dst[dstSize + i] = dst[matchPosition + i];
                }

                dstSize += matchLength;
                if (encoding == 1) {
                    // Enters every position from the last hashed one up to the match start,
                    // sliding a 3-byte window read from the output. Positions inside the match are
                    // skipped, as in compress, which adds no level-1 entries within a match.
                    int word = (int) readLittleEndian(dst, encodedOffset + 1, 3);
                    while (encodedOffset < dstSize - matchLength) {
                        encodedOffset++;
                        int hash = ((word >>> 12) ^ word) & 0xfff;
                        hashTable[hash] = encodedOffset;
                        hashAvail[hash] = 1;
                        word = (word >>> 8) & 0xffff | (dst[encodedOffset + 3] & 255) << 16;
                    }
                    encodedWord = (int) readLittleEndian(src, srcPosition, 3);
                } else {
                    encodedWord = (int) readLittleEndian(src, srcPosition, 4);
                }
                // Marks the whole match as handled for hashing, so the next position entered is
                // the first one after it.
                encodedOffset = dstSize - 1;
            } else {
                // The tail, which compress writes only as literals: bytes are copied until the
                // output is full. Each further control word is stepped over unread, and
                // wordPattern is reset to a value that reaches 1 again after 31 bytes.
                if (dstSize > sanityLimit) {
                    while (dstSize <= expectedDstSize - 1) {
                        if (wordPattern == 1) {
                            srcPosition += 4;
                            wordPattern = 0x80000000L;
                        }
                        dst[dstSize] = src[srcPosition];
                        dstSize++;
                        srcPosition++;
                        wordPattern = (wordPattern >>> 1);
                    }
                    return dst;
                }
                dst[dstSize] = src[srcPosition];
                dstSize++;
                srcPosition++;
                wordPattern >>>= 1;
                int low;
                int high;
                if (encoding == 1) {
                    // After a literal, hashes each position whose 3-byte window is fully written,
                    // up to dstSize - 3. The table therefore trails the output by two positions
                    // until the next match catches it up.
                    while (encodedOffset < dstSize - 3) {
                        encodedOffset++;
                        int word = (int) readLittleEndian(dst, encodedOffset, 3);
                        int hash = (word ^ (word >>> 12)) & 0xfff;
                        hashTable[hash] = encodedOffset;
                        hashAvail[hash] = 1;
                    }
                    // Slides the cached source window by one byte: two bytes are kept from
                    // encodedWord, and src[srcPosition + 2] (plus src[srcPosition + 3] at level 3)
                    // is read fresh.
                    low = 0xffff & (encodedWord >> 8);
                    high = (src[srcPosition + 2] & 255) << 16;
                } else {
                    low = 0xffff & (encodedWord >> 8) | (src[srcPosition + 2] & 255) << 16;
                    high = (src[srcPosition + 3] & 255) << 24;
                }
                encodedWord = low | high;
            }
        }
    }


    /**
     * An invalid level throws before the empty check, and empty input returns an empty array with
     * no header. Otherwise the result is trimmed to the bytes written, or is a raw copy behind a
     * header.
     */
    public static byte[] compress(byte[] src, int level) {
        byte[] dst = new byte[src.length + 400], tmpDst;
        int[] hashTable = new int[hashTableSize];
        byte[] hashAvail = new byte[hashTableSize];
        int[][] extraData;
        // It bounds srcPosition, not the output: matches start only at positions up to src.length
        // - 11, which leaves room to read ahead. Inputs shorter than 11 bytes make it negative and
        // are stored all as literals.
        int maxDstSize = src.length - 6 - counterBytes - 1;

        if (level != 1 && level != 3) {
            throw new RuntimeException(StringCrypt.decode(new byte[]{}, new byte[]{}));
        }

        // Level 1 keeps one position per slot in extraData[hash][0] and the slot's last 3-byte
        // window in hashTable. Level 3 keeps rings of 16 positions in extraData and per-slot
        // insertion counts in hashAvail.
        if (level == 1) extraData = new int[hashTableSize][1];
        else extraData = new int[hashTableSize][bucketSize];

        if (src.length == 0) return new byte[0];

        // Leaves room for the header and the first control word.
        int dstPosition = 13;
        int encodedWord;
        int srcPosition;
        int wordPatternPos;
        // The first window is read only when the input is long enough for the match loop to run.
        if (maxDstSize >= 0) {
            encodedWord = (int) readLittleEndian(src, 0, 3);
            wordPatternPos = 9;
            srcPosition = 0;
        } else {
            wordPatternPos = 9;
            encodedWord = 0;
            srcPosition = 0;
        }
        int lastMatchLength = 0;
        // The marker starts at bit 31 and is shifted right once per token, with bit 31 set for a
        // match; at bit 0 the group holds 31 tokens. The stored word (wordPattern >>> 1) |
        // 0x80000000 puts the first flag in bit 0 and a sentinel in bit 31.
        long wordPattern = 0x80000000L;

        while (srcPosition <= maxDstSize) {
            // Checked only at control-word boundaries: after three quarters of the input, the data
            // is stored raw if the output saved less than 1/32 of the bytes read. Example: for
            // 1000 bytes at srcPosition 800 (> 750), raw if dstPosition > 775.
            if ((wordPattern & 1) == 1) {
                // Stores the input as is when compression does not pay off.
                if (srcPosition > (src.length >> 2) * 3 && dstPosition > srcPosition - (srcPosition >> 5)) {
                    // Raw form: a 9-byte header with bit 0 clear, stored size src.length + 9, then
                    // the input unchanged.
                    tmpDst = new byte[src.length + 9];
                    writeHeader(tmpDst, level, false, src.length, src.length + 9);
                    System.arraycopy(src, 0, tmpDst, 9, src.length);
                    return tmpDst;
                }
                // Writes the finished group's control word into the slot reserved for it, and
                // reserves 4 bytes at dstPosition for the next.
                writeLittleEndian(dst, wordPatternPos, (wordPattern >>> 1) | 0x80000000L, 4);
                wordPattern = 0x80000000L;
                wordPatternPos = dstPosition;
                dstPosition += 4;
            }
            if (level == 1) {
                int hash = ((encodedWord >>> 12) ^ encodedWord) & 0xfff;
                int offset2 = extraData[hash][0];
                // Zero only when the slot's stored window equals the current 3 bytes, which
                // filters out hash collisions; offset2 is the slot's previous position.
                int offset3 = hashTable[hash] ^ encodedWord;

                hashTable[hash] = encodedWord;
                extraData[hash][0] = srcPosition;

                // A match also needs hashAvail set, which only the literal path does, and a
                // candidate at least 3 bytes back. The one exception is a candidate 1 byte back
                // inside a run: the six bytes from srcPosition - 3 to srcPosition + 2 are equal
                // and at least 3 literals came since the last match.
                if (offset3 == 0 && hashAvail[hash] != 0x0 && (srcPosition - offset2 > 2 || (srcPosition == offset2 + 1 && lastMatchLength >= 3 && srcPosition > 3 && src[srcPosition] == src[srcPosition - 3] && src[srcPosition] == src[srcPosition - 2] && src[srcPosition] == src[srcPosition - 1] && src[srcPosition] == src[srcPosition + 1] && src[srcPosition] == src[srcPosition + 2]))) {
                    wordPattern = (wordPattern >>> 1) | 0x80000000L;
                    int matchEnd = srcPosition + 3;
                    // If the fourth byte differs, the match is exactly 3 bytes: token hash << 4 |
                    // 1, which decodes as 1 + 2.
                    if (src[offset2 + 3] != src[matchEnd]) {
                        int token = hash << 4 | 1;
                        dst[dstPosition + 0] = (byte) (token >>> 0);
                        dst[dstPosition + 1] = (byte) (token >>> 8);
                        dstPosition += 2;
                    } else {
                        // Length is capped at src.length - 4 - srcPosition and at 255, so a length
                        // fits one byte. Example: length 100 at position 80 gives 16.
                        int maxLength = (src.length - 4) - srcPosition + 1;
                        maxLength = maxLength - 1;
                        if (maxLength > 0xFF) maxLength = 0xFF;

                        matchEnd = srcPosition + 4;
                        if (src[offset2 + matchEnd - srcPosition] == src[matchEnd]) {
                            matchEnd++;
                            if (src[offset2 + matchEnd - srcPosition] == src[matchEnd]) {
                                matchEnd++;
                                while (src[offset2 + (matchEnd - srcPosition)] == src[matchEnd]
                                        && matchEnd - srcPosition < maxLength) {
                                    matchEnd++;
                                }
                            }
                        }
                        int matchLength = matchEnd - srcPosition;
                        int hashBits = hash << 4;
                        // Lengths 3 to 17 fit the nibble as length - 2 in two bytes; longer ones
                        // leave the nibble zero and put the length in a third byte. Example:
                        // length 10 at slot 0x123 gives token 0x1238, bytes 0x38 0x12.
                        if (matchLength < 16 + 2) {
                            matchLength -= 2;
                            int token = matchLength | hashBits;
                            dst[dstPosition + 0] = (byte) (token >>> 0);
                            dst[dstPosition + 1] = (byte) (token >>> 8);
                            dstPosition += 2;
                        } else {
                            writeLittleEndian(dst, dstPosition, matchLength << 16 | hashBits, 3);
                            dstPosition += 3;
                        }
                    }
                    // Resumes after the match with a fresh window; at level 1 no position inside
                    // the match is hashed.
                    encodedWord = (int) readLittleEndian(src, matchEnd, 3);
                    srcPosition = matchEnd;
                    lastMatchLength = 0;
                    continue;
                }
                lastMatchLength++;
                hashAvail[hash] = 1;
                dst[dstPosition] = src[srcPosition];
                srcPosition++;
                dstPosition++;
                // Appends src[srcPosition + 2] to the window; this stays in bounds because
                // srcPosition is at most src.length - 10 here.
                encodedWord = (encodedWord >>> 8) & 0xffff | (src[srcPosition + 2] & 255) << 16;
                wordPattern = (wordPattern >>> 1);
                continue;
            }

            encodedWord = (int) readLittleEndian(src, srcPosition, 3);

            int maxLength = (src.length - 4) - srcPosition + 1;
            maxLength = maxLength - 1;
            if (maxLength > 0xFF) maxLength = 0xFF;

            int hash = (encodedWord ^ (encodedWord >>> 12)) & 0xfff;
            int matchAvailableUpTo = hashAvail[hash];

            int bestPossibleMatch = 0;
            int bestMatch = 0;
            // Scans the slot's ring: while its signed byte count is 1 to 127 only that many
            // entries are checked, and once the count turns negative all 16 are. A candidate must
            // repeat the 3 bytes and start at least 3 bytes back.
            for (int i = 0; i < 16 && (matchAvailableUpTo > i || matchAvailableUpTo < 0); i++) {
                int matchPosition = extraData[hash][i];
                if ((byte) (encodedWord) == src[matchPosition]
                        && (byte) (encodedWord >>> 8) == src[matchPosition + 1]
                        && (byte) (encodedWord >>> 16) == src[matchPosition + 2]
                        && matchPosition < srcPosition - 2) {

                    int c = 3;
                    while (src[matchPosition + c] == src[srcPosition + c] && c < maxLength) {
                        c++;
                    }

                    // Keeps the longest match; among equal lengths it keeps the later position,
                    // which gives a smaller offset and so a shorter token.
                    if (c > bestMatch || (c == bestMatch && matchPosition > bestPossibleMatch)) {
                        bestMatch = c;
                        bestPossibleMatch = matchPosition;
                    }

                }
            }

            // Stores srcPosition at ring index count & 0xf, so once 16 entries are stored the
            // oldest is overwritten, then bumps the count.
            extraData[hash][matchAvailableUpTo & 0xf] = srcPosition;
            matchAvailableUpTo++;
            hashAvail[hash] = (byte) matchAvailableUpTo;

            int offset;
            // Offsets must stay below 131071 so they fit the 17 bits that decompress masks with
            // 0x1ffff.
            if ((bestMatch >= 3) && (offset = srcPosition - bestPossibleMatch) < 131071) {

                // Unlike level 1, every position inside the match is also entered into the chains,
                // so later data can match into it.
                for (int matchPos = 1; matchPos < bestMatch; matchPos++) {
                    int matchPosOffset = (srcPosition + matchPos);
                    encodedWord = (int) readLittleEndian(src, matchPosOffset, 3);
                    int hash2 = (encodedWord ^ (encodedWord >>> 12)) & 0xfff;
                    byte count = hashAvail[hash2]++;
                    extraData[hash2][count & 0xf] = matchPosOffset;
                }

                srcPosition += bestMatch;
                wordPattern = (wordPattern >>> 1);
                wordPattern |= 0x80000000L;

                // Picks the shortest form the decoder accepts: 1 byte for length 3 with offset
                // below 64; 2 bytes (low bits 01) for length 3 with offset below 16384; 3 or 4
                // bytes for lengths over 18 or offsets over 1023; else 2 bytes (low bits 10).
                // Example: length 5, offset 100 gives 0x190A.
                if (bestMatch == 3 && offset <= (1 << 6) - 1) {
                    writeLittleEndian(dst, dstPosition, (offset << 2), 1);
                    dstPosition++;
                } else if (bestMatch == 3 && offset <= (1 << 14) - 1) {
                    writeLittleEndian(dst, dstPosition, (offset << 2) | 1, 2);
                    dstPosition += 2;
                } else if (bestMatch > 16 + 2 || offset > (1 << 10) - 1) {
                    // Up to 33, length - 2 fits the 5-bit field. Longer matches use the 4-byte
                    // form, whose bits 2-6 are zero; that zero field is how decompress tells the
                    // two forms apart.
                    if (bestMatch <= 16 + 17) {
                        writeLittleEndian(dst, dstPosition, (offset << 7) | ((bestMatch - 2) << 2) | 3, 3);
                        dstPosition += 3;
                    } else {
                        writeLittleEndian(dst, dstPosition, (offset << 15) | ((bestMatch - 3) << 7) | 3, 4);
                        dstPosition += 4;
                    }
                } else {
                    writeLittleEndian(dst, dstPosition, (offset << 6) | ((bestMatch - 3) << 2) | 2, 2);
                    dstPosition += 2;
                }
            } else {
                dst[dstPosition] = src[srcPosition];
                srcPosition++;
                dstPosition++;
                wordPattern = (wordPattern >>> 1);
            }
        }

        // Emits everything from the match limit to the end as literals, still opening a new
        // control word every 31 tokens.
        while (srcPosition <= src.length - 1) {
            if ((wordPattern & 1) == 1) {
                writeLittleEndian(dst, wordPatternPos, (wordPattern >>> 1) | 0x80000000L, 4);
                wordPatternPos = dstPosition;
                wordPattern = 0x80000000L;
                dstPosition += 4;
            }
            dst[dstPosition] = src[srcPosition];
            srcPosition++;
            dstPosition++;
            wordPattern = (wordPattern >>> 1);
        }

        // Moves the marker down to bit 0 so a partial group's flags line up as in a full one; the
        // flag bits left over stay zero.
        while ((wordPattern & 1) != 0x1) {
            wordPattern = (wordPattern >>> 1);
        }

        writeLittleEndian(dst, wordPatternPos, (wordPattern >>> 1) | 0x80000000L, 4);
        // The header is written last, once dstPosition, which counts header bytes too, gives the
        // stored length.
        writeHeader(dst, level, true, src.length, dstPosition);
        int expectedLength = dstPosition;
        tmpDst = new byte[expectedLength];
        System.arraycopy(dst, 0, tmpDst, 0, expectedLength);
        return tmpDst;
    }

    /**
     * Reads [numBytes] bytes contained in [bytes] starting at [offset] in little-endian order into a long value.
     * Each byte is read as an unsigned value.
     */
    public static long readLittleEndian(byte[] bytes, int offset, int numBytes) {
        long out = 0;
        for (int i = 0; i < numBytes; i++) {
            out = out | ((bytes[offset + i] & 0xFFL) << (8 * i));
        }
        return out;
    }

    /**
     * Reads the 4-byte size at offset 5 for the 9-byte header, or the single byte at offset 2 for
     * the 3-byte form.
     */
    public static long getDecompressedSize(byte[] src) {
        if (getHeaderLength(src) == longHeaderLength) {
            return readLittleEndian(src, 2 + counterBytes - 1, counterBytes);
        } else {
            return readLittleEndian(src, 2, 1);
        }
    }

    /**
     * For output from compress this length includes the header; it sits at offset 1 in 4 bytes, or
     * in 1 byte for the short form.
     */
    public static long getCompressedSize(byte[] src) {
        if (getHeaderLength(src) == longHeaderLength) {
            return readLittleEndian(src, 1, counterBytes);
        } else {
            return readLittleEndian(src, 1, 1);
        }
    }

}
