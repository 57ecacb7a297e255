package unnamed;

public interface ObjIntFunction {
    int apply(int left, int right);
}
