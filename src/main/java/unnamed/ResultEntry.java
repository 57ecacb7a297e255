/*
 * Mutable record of a value, a name and an integer code. toString joins decoded labels with the
 * name and the value, each followed by a single quote, and ends with '}'.
 */
package unnamed;

public class ResultEntry {

    public ResultEntry(String value, String name, int code) {
        this.code = code;
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return StringCrypt.decode(new byte[]{}, new byte[]{}) + name + '\'' + StringCrypt.decode(new byte[]{}, new byte[]{}) + value + '\'' + '}';
    }

    public int code;
    public String name;
    public String value;
}
