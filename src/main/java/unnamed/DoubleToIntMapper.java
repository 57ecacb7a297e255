package unnamed;

/**
 * 自定义函数接口，用于将 double 转换为 int
 */
public interface DoubleToIntMapper {

    /**
     * 将 double 转换为 int
     */
    public abstract int mapToInt(double value);
}
