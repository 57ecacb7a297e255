package unnamed;

public interface IntToLong {
    long applyAsLong(int value);
}
