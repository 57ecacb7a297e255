/*
 * Supplies a map of string-keyed string parameters to whatever code asks an implementation for
 * them.
 */
package unnamed;

import java.util.Map;

public interface ParamsProvider {
    Map<String, String> getParams();
}
