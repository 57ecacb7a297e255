package unnamed;

public interface DoubleReducer {
    double apply(double left, double right);
}
