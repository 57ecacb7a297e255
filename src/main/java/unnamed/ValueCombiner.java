package unnamed;

public interface ValueCombiner {
    double combine(int key, double value);
}
