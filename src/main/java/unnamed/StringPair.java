/*
 * Lombok getters and setters over two strings; the only constructor overwrites the empty
 * initializers, so null arguments stay null.
 */
package unnamed;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StringPair {
    private String first="";
    private String second="";

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
