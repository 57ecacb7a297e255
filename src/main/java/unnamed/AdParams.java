package unnamed;

public class AdParams {
    public static final String KEY_A = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_B = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_C = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_D = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    public final String name;
    public AdChainLoader slotType;
    public double weight;

    public AdParams(String str) {
        this.name = str;
    }
}
