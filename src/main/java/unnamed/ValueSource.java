/*
 * Exposes a list of names, a count and a list of numeric values, with both lists declared
 * non-null.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ValueSource {
	@NotNull
	List<String> getNames();

	int getCount();

	@NotNull
	List<Number> getValues();
}
