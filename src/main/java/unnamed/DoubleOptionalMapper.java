package unnamed;

public interface DoubleOptionalMapper {
    double apply(double operand);
}
