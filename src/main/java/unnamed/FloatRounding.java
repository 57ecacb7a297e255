package unnamed;

public class FloatRounding {

    public static int floorToInt(float value) {
        return (int) Math.floor(value);
    }

    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }
}
