package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Matches tags against a tag set and named tag groups.
 */
public abstract class TagFilterBase {
    public final HashSet<String> tags;
    public final HashMap<String, HashSet<String>> tagGroups;

    public TagFilterBase(HashSet<String> tags, HashMap<String, HashSet<String>> tagGroups) {
        this.tags = tags;
        this.tagGroups = tagGroups;
    }

    public abstract boolean matches(String tag);

    public abstract boolean matchesIn(HashSet<String> tagSet, String tag);
}
