/*
 * Groups three lists of names and holds no logic; each list starts as null.
 */
package unnamed;

import java.util.List;

public class ListHolder {
    public List<String> pendingNames;
    public List<String> loadedNames;
    public List<String> failedNames;
}
