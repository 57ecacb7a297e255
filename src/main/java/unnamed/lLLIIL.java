package unnamed;

/**
 * A value with its type code.
 */
public class lLLIIL<T> {
    public final int type;
    public final T lLLIIL;

    public lLLIIL(int type, T value) {
        this.type = type;
        this.lLLIIL = value;
    }
}
