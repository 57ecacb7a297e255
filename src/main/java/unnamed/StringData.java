package unnamed;

public class StringData extends lLLIIL<String> {
    public StringData(String string) {
        super(-1, string);
    }
}
