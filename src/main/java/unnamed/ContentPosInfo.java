/*
 * Describes a content position. The id and name are fixed at construction, while the description,
 * type and tags stay mutable and remain null until they are assigned.
 */
package unnamed;

import java.util.List;

public class ContentPosInfo {
    public final String contentPosId;

    public final String contentPosName;

    public String description;

    public String contentType;

    public List<String> tags;

    public ContentPosInfo(String contentPosId, String contentPosName) {
        this.contentPosId = contentPosId;
        this.contentPosName = contentPosName;
    }

    /**
     * Static factory with the same effect as calling the constructor.
     */
    public static ContentPosInfo create(String contentPosId, String contentPosName) {
        return new ContentPosInfo(contentPosId, contentPosName);
    }
}
