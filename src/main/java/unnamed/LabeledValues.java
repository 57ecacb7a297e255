/*
 * Plain holder of three public mutable strings: label, value, extra.
 */
package unnamed;

public class LabeledValues {
	public String label;
	public String value;
	public String extra;
	
}
