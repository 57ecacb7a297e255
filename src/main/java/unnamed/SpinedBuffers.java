/*
 * Growable primitive buffers that keep elements in a list of chunk arrays, so appending never
 * copies existing elements. accept calls ensureRoom, which moves to a new chunk once the current
 * one is full. get, the iterators, count and copyInto locate elements through priorCounts, the
 * running element total before each chunk. The spine is allocated only when the first chunk
 * overflows, and each chunk after the second doubles in size.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class SpinedBuffers {
    /**
     * Upper bound on chunkSize's power, so no chunk grows beyond 2^30 elements.
     */
    private static final int MAX_CHUNK_SHIFT = 30;
    public static final int MIN_CHUNK_SHIFT = 4;
    /**
     * Starting length of the spine and priorCounts arrays; ensureCapacity doubles both when a new
     * chunk index reaches their end.
     */
    public static final int INITIAL_CAPACITY = 8;
    public static final int MAX_CAPACITY = 16;

    private SpinedBuffers() {
    }

    public static class DoubleSpinedBuffer extends SpinedBuffers.SpinedBuffer<Double, double[], DoubleAction> implements DoubleAction {
        public DoubleSpinedBuffer() {
        }

        public DoubleSpinedBuffer(int initialCapacity) {
            super(initialCapacity);
        }

        public double get(long index) {
            int chunkIndex = this.chunkFor(index);
            // With no spine yet, the index is already the chunk offset; otherwise the chunk's
            // prior count is subtracted. For a default buffer holding 40 values, index 35 lies in
            // chunk 2 (32 ≤ 35 < 64) at slot 35 − 32 = 3.
            return this.spineIndex == 0 && chunkIndex == 0 ? this.currentChunk[(int) index] : this.spine[chunkIndex][(int) (index - this.priorCounts[chunkIndex])];
        }

        /**
         * Walks indices through get and rereads count on every hasNext, so values accepted during
         * iteration are visited too; each step repeats chunkFor's scan.
         */
        public PrimitiveIterators.DoubleIterator iterator() {
            return new PrimitiveIterators.DoubleIterator() {
                public long index = 0L;

                public double nextDouble() {
                    return DoubleSpinedBuffer.this.get(index++);
                }

                public boolean hasNext() {
                    return index < DoubleSpinedBuffer.this.count();
                }
            };

        }

        public double[][] newSpineArray(int size) {
            return new double[size][];
        }

        public double[] newChunk(int size) {
            return new double[size];
        }

        public int arrayLength(double[] array) {
            return array.length;
        }

        @Override
        public void accept(double value) {
            ensureRoom();
            this.currentChunk[elementIndex++] = value;
        }
    }

    public static class LongSpinedBuffer extends SpinedBuffer<Long, long[], LongCallback> implements LongCallback {

        public LongSpinedBuffer() {
        }

        public LongSpinedBuffer(int initialCapacity) {
            super(initialCapacity);
        }


        public long get(long index) {
            int chunkIndex = this.chunkFor(index);
            return this.spineIndex == 0 && chunkIndex == 0 ? this.currentChunk[(int) index] : this.spine[chunkIndex][(int) (index - this.priorCounts[chunkIndex])];
        }

        public PrimitiveIterators.LongIterator iterator() {
            return new PrimitiveIterators.LongIterator() {
                public long index = 0L;

                public long nextLong() {
                    return LongSpinedBuffer.this.get(this.index++);
                }

                public boolean hasNext() {
                    return this.index < LongSpinedBuffer.this.count();
                }

            };
        }

        public long[][] newSpineArray(int size) {
            return new long[size][];
        }

        public long[] newChunk(int size) {
            return new long[size];
        }

        public int arrayLength(long[] array) {
            return array.length;
        }


        @Override
        public void accept(long value) {
            ensureRoom();
            this.currentChunk[elementIndex++] = value;
        }
    }

    public static class IntSpinedBuffer extends SpinedBuffer<Integer, int[], IntAction> implements IntAction {
        public IntSpinedBuffer() {
        }

        public IntSpinedBuffer(int initialCapacity) {
            super(initialCapacity);
        }


        public int get(long index) {

            int chunkIndex = chunkFor(index);
            return spineIndex == 0 && chunkIndex == 0 ?
                    currentChunk[(int) index]
                    :
                    spine[chunkIndex][(int) (index - priorCounts[chunkIndex])];
        }

        public PrimitiveIterators.IntIterator iterator() {
            return new PrimitiveIterators.IntIterator() {
                public long index = 0L;

                public int nextInt() {
                    return IntSpinedBuffer.this.get(index++);
                }

                public boolean hasNext() {
                    return index < IntSpinedBuffer.this.count();
                }
            };

        }

        public int[][] newSpineArray(int size) {
            return new int[size][];
        }

        public int[] newChunk(int size) {
            return new int[size];
        }

        public int arrayLength(int[] array) {
            return array.length;
        }

        @Override
        public void accept(int value) {
            ensureRoom();
            this.currentChunk[this.elementIndex++] = value;
        }
    }

    /**
     * Shared chunk bookkeeping; subclasses supply array creation, length and element access for
     * one primitive array type T_ARR.
     */
    public abstract static class SpinedBuffer<E, T_ARR, T_CONS> implements Iterable<E> {
        /**
         * 首块大小的2的幂次，默认为4
         */
        public final int initialChunkPower;

        public int spineIndex;

        /**
         * priorCounts[i] is the number of slots in chunks 0 to i-1, set when chunk i is allocated.
         */
        public long[] priorCounts;

        /**
         * Null until the first chunk fills. Element 0 is then the original first chunk, and
         * entries past spineIndex may already hold allocated, unused chunks.
         */
        public T_ARR[] spine;

        public T_ARR currentChunk;

        /**
         * Next free slot in currentChunk; every chunk before spineIndex is completely full, which
         * count and copyInto rely on.
         */
        public int elementIndex;

        public SpinedBuffer(int initialCapacity) {
            if (initialCapacity < 0) {
                throw new IllegalArgumentException("Illegal Capacity: " +
                        initialCapacity);
            }

            // Rounds the capacity up to a power of two. For 100, the value 99 has 7 significant
            // bits, giving power 7 and a 128-slot chunk; for 1, the value 0 gives power 0, which
            // is raised to the minimum of 4.
            this.initialChunkPower = Math.max(MIN_CHUNK_SHIFT, Integer.SIZE - Integer.numberOfLeadingZeros(initialCapacity - 1));
            this.currentChunk = newChunk(1 << this.initialChunkPower);

        }

        public SpinedBuffer() {
            this.initialChunkPower = MIN_CHUNK_SHIFT;
            this.currentChunk = newChunk(1 << this.initialChunkPower);
        }

        /**
         * Lazily creates the spine with the current chunk at index 0; priorCounts[0] stays 0.
         */
        private void ensureSpine() {


            if (this.spine == null) {
                int spineSize = INITIAL_CAPACITY;
                this.spine = newSpineArray(spineSize);
                this.priorCounts = new long[spineSize];
                this.spine[0] = this.currentChunk;
            }
        }

        public abstract int arrayLength(T_ARR array);

        public abstract T_ARR newChunk(int capacity);

        public T_ARR asArray() {
            long size = this.count();
            ArrayUtils.checkSize(size);
            T_ARR result = newChunk((int) size);
            this.copyInto(result, 0);
            return result;
        }

        /**
         * 获取下标所在的segment
         */
        public int chunkFor(long index) {
            if (this.spineIndex == 0) {
                if (index >= this.elementIndex) {
                    throw new IndexOutOfBoundsException(Long.toString(index));
                }
                return 0;
            } else {
                if (index >= this.count()) {
                    throw new IndexOutOfBoundsException(Long.toString(index));
                }

                int i;

                // Linear scan that returns the first chunk whose end (prior count plus length)
                // lies past the index; the count check above keeps the search within filled
                // chunks.
                for (i = 0; i <= this.spineIndex; ++i) {
                    if (index < this.priorCounts[i] + (long) this.arrayLength(this.spine[i])) {
                        return i;
                    }
                }

                throw new IndexOutOfBoundsException(Long.toString(index));
            }
        }


        /**
         * 增加一个segment的容量
         */
        public void inflate() {
            // capacity() ends at the current chunk, so asking for one more slot makes
            // ensureCapacity append exactly one chunk at spineIndex + 1.
            this.ensureCapacity(this.capacity() + 1L);
        }

        /**
         * 确保总容量不小于 targetSize，不足时追加新的segment
         */
        public final void ensureCapacity(long targetSize) {

            long capacity = this.capacity();
            if (targetSize > capacity) {
                this.ensureSpine();

                // Appends chunks from spineIndex + 1 until the running capacity reaches
                // targetSize, doubling spine and priorCounts whenever the next index falls past
                // their end.
                for (int i = this.spineIndex + 1; targetSize > capacity; ++i) {
                    if (i >= this.spine.length) {
                        int newSpineSize = this.spine.length * 2;
                        this.spine = Arrays.copyOf(this.spine, newSpineSize);
                        this.priorCounts = Arrays.copyOf(this.priorCounts, newSpineSize);
                    }

                    int nextChunkSize = this.chunkSize(i);
                    this.spine[i] = this.newChunk(nextChunkSize);
                    this.priorCounts[i] = this.priorCounts[i - 1] + (long) this.arrayLength(this.spine[i - 1]);
                    capacity += nextChunkSize;
                }
            }

        }

        /**
         * 清理内容（仅内容）
         */
        public void clear() {
            if (this.spine != null) {
                // Keeps the first chunk for reuse. Its old values stay in the array but are hidden
                // because count becomes 0, and any later chunks are dropped along with the spine.
                this.currentChunk = this.spine[0];
                this.spine = null;
                this.priorCounts = null;
            }

            this.elementIndex = 0;
            this.spineIndex = 0;
        }


        /**
         * 保证有足够的空间来存储
         */
        public void ensureRoom() {
            int currentRoom = arrayLength(currentChunk);
            // Acts only when the current chunk is full. For example, the 17th accept into a
            // default buffer creates the spine, allocates a 16-slot chunk 1 and resets
            // elementIndex to 0.
            if (elementIndex == currentRoom) {
                ensureSpine();
                // A chunk already allocated past spineIndex is reused. inflate runs when none
                // exists, including when the spine is full and must grow first.
                if (spineIndex + 1 < spine.length) {
                    if (spine[spineIndex + 1] == null) {
                        inflate();
                    }
                } else {
                    inflate();
                }
                elementIndex = 0;
                this.currentChunk = spine[++spineIndex];
            }
        }

        /**
         * Counts slots only up to the end of the current chunk; chunks allocated further ahead are
         * not included.
         */
        public long capacity() {
            return spineIndex == 0 ?
                    arrayLength(currentChunk) :
                    priorCounts[spineIndex] + arrayLength(spine[spineIndex]);
        }

        public boolean isEmpty() {
            return spineIndex == 0 && elementIndex == 0;
        }

        public abstract T_ARR[] newSpineArray(int size);

        public void copyInto(T_ARR dst, int offset) {
            long finalOffset = offset + this.count();
            // The destination must hold offset + count elements; otherwise nothing is copied and
            // IndexOutOfBoundsException is thrown.
            if (finalOffset <= (long) this.arrayLength(dst) && finalOffset >= (long) offset) {
                if (this.spineIndex == 0) {
                    System.arraycopy(this.currentChunk, 0, dst, offset, this.elementIndex);
                } else {
                    int i = offset;

                    // Chunks before spineIndex are copied whole because they are always full; the
                    // current chunk contributes only its first elementIndex values.
                    for (int j = 0; j < this.spineIndex; ++j) {
                        System.arraycopy(this.spine[j], 0, dst, i, this.arrayLength(this.spine[j]));
                        i += this.arrayLength(this.spine[j]);
                    }

                    if (this.elementIndex > 0) {
                        System.arraycopy(this.currentChunk, 0, dst, i, this.elementIndex);
                    }
                }

            } else {
                throw new IndexOutOfBoundsException("does not fit");
            }
        }

        public long count() {
            // Elements before the current chunk plus those in it; for example, spineIndex 2 with
            // elementIndex 5 in a default buffer gives 32 + 5 = 37.
            return this.spineIndex == 0 ? (long) this.elementIndex : this.priorCounts[this.spineIndex] + (long) this.elementIndex;
        }


        @Override
        public abstract Iterator<E> iterator();

        public int chunkSize(int n) {
            // Chunks 0 and 1 share the initial size and each later chunk doubles: with power 4 the
            // sizes are 16, 16, 32, 64 and so on, up to 2^30.
            int power = n != 0 && n != 1 ? Math.min(this.initialChunkPower + n - 1, MAX_CHUNK_SHIFT) : this.initialChunkPower;
            return 1 << power;
        }
    }
}
