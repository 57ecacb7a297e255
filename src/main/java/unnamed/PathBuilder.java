/*
 * Builds a path string from parallel node arrays. It starts with '$', then each node adds either a
 * bracketed index or a dotted name, depending on its tag.
 */
package unnamed;

public final class PathBuilder {
    public static final int INDEX_SIMPLE = 1;
    public static final int INDEX_COMPLEX = 2;
    public static final int NAME_SIMPLE = 3;
    public static final int NAME_FIELD = 4;
    public static final int NAME_CALL = 5;
    public static final int TYPE_ROOT = 6;
    public static final int TYPE_SUFFIX = 7;
    public static final int TYPE_END = 8;

    private PathBuilder() {
    }

    /**
     * Only the first nodeCount entries of each array are read, so all three arrays must hold at
     * least that many. Tags 6 to 8 and unknown tags add nothing. For example, tags {3,1}, names
     * {"a",null} and values {0,2} give "$.a[2]".
     */
    public static String buildPath(int nodeCount, int[] nodeTags, String[] nodeNames, int[] nodeValues) {
        StringBuilder pathBuilder = new StringBuilder();
        pathBuilder.append('$');
        
        for (int i = 0; i < nodeCount; i++) {
            int tag = nodeTags[i];
            switch (tag) {
                case INDEX_SIMPLE:
                case INDEX_COMPLEX:
                    pathBuilder.append('[');
                    pathBuilder.append(nodeValues[i]);
                    pathBuilder.append(']');
                    break;

                case NAME_SIMPLE:
                case NAME_FIELD:
                case NAME_CALL:
                    pathBuilder.append('.');
                    // A null name still leaves its dot, so a single unnamed node gives "$.".
                    if (nodeNames[i] != null) {
                        pathBuilder.append(nodeNames[i]);
                    }
                    break;
            }
        }
        
        return pathBuilder.toString();
    }
}
