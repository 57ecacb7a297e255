/*
 * Plain holder of two mutable strings with no behaviour.
 */
package unnamed;

public class TextPair {

    public String first;
    public String second;
}
