/*
 * Matches tags by exact set membership using String equality. matches checks the inherited tags
 * set, and matchesIn checks whichever set the caller passes in.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class SetContainsFilter extends TagFilterBase {

    public SetContainsFilter(HashSet<String> tags, HashMap<String, HashSet<String>> tagGroups) {
        super(tags, tagGroups);
    }

    @Override
    public boolean matchesIn(HashSet<String> tagSet, String tag) {
        return tagSet.contains(tag);
    }

    @Override
    public boolean matches(String tag) {
        return tags.contains(tag);
    }
}
