/*
 * Holds fixed constants: one int, one boolean flag and ten strings, each string produced by
 * StringCrypt.decode when the class initializes.
 */
package unnamed;

public final class Constants6 {

	/**
	 * TextOne and FLAG are compile-time constants, so callers inline their values and need
	 * recompiling after a change.
	 */
	public static final int TextOne = 6000013;
	public static final boolean FLAG = false;
	/**
	 * These strings come from a method call, so they are not inlined.
	 */
	public static final String TextTwo = StringCrypt.decode(new byte[]{}, new byte[]{});
	public static final String TextThree = StringCrypt.decode(new byte[]{},
	new byte[]{});
	public static final String TextFour = StringCrypt.decode(new byte[]{},
	new byte[]{});
	public static final String TextFive = StringCrypt.decode(new byte[]{},
	new byte[]{});
	public static final String TextSix = StringCrypt.decode(new byte[]{}, new byte[]{});
	public static final String TextSeven = StringCrypt.decode(new byte[]{},
	new byte[]{});
	public static final String TextEight = StringCrypt.decode(new byte[]{},
	new byte[]{});
	public static final String TextNine = StringCrypt.decode(new byte[]{},
	new byte[]{});
	public static final String TextTen = StringCrypt.decode(new byte[]{},
	new byte[]{});
	public static final String TextEleven = StringCrypt.decode(new byte[]{},
	new byte[]{});

}
