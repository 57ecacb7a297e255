package unnamed;

public interface LongReducer {
    long reduce(long left, long right);
}
