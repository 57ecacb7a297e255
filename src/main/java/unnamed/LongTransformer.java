package unnamed;

public interface LongTransformer {
    long apply(long operand);
}
