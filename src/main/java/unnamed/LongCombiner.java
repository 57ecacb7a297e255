package unnamed;

public interface LongCombiner {
    long combine(int index, long value);
}
