package unnamed;

/**
 * Holds a width, a height and a code string together.
 */
public class SizeInfo {
    public String code;
    public float height;
    public float width;

    public SizeInfo(float width, float height, String code) {
        this.width = width;
        this.height = height;
        this.code = code;
    }
}
