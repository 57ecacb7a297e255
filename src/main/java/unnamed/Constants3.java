/*
 * Empty holder class whose private constructor stops anyone from creating an instance.
 */
package unnamed;

public final class Constants3 {

	private Constants3() {
	}
}
