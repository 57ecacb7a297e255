package unnamed;

public interface DoubleAction {
    void accept(double value);
}
