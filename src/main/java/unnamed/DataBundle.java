/*
 * Plain data holder for one displayed item's text, links, image and source package.
 */
package unnamed;

public class DataBundle {
    public String title;
    public String content;
    public String jumpUrl;
    public String label;
    public String buttonText;
    public String imageUrl;
    public String packageName;
    public String source;
}
