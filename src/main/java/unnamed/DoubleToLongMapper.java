package unnamed;

public interface DoubleToLongMapper {
    long mapToLong(double value);
}
