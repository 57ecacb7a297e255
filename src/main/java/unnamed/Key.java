/*
 * Lombok supplies accessors for the single value; the explicit toString replaces the one @Data
 * would generate and puts the value between two strings decoded by StringCrypt.
 */
package unnamed;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Data
@NoArgsConstructor
public class Key {
    private String value;


    @Override
    public String toString() {
        return StringCrypt.decode(new byte[]{},
                new byte[]{}) + getValue() + StringCrypt.decode(new byte[]{},
                new byte[]{});
    }
}
