package unnamed;

/**
 * What a page's title bar shows (see BaseTitleBarActivity.titleBarOptions()).
 */
public class TitleBarOptions {
    public String title;
}
