/*
 * Groups public, mutable strings for pieces of JSON output; none has a default, so each stays null
 * until assigned.
 */
package unnamed;

public class JsonTokens {
    public String header;
    public String footer;
    public String prefix;
    public String suffix;
    public String indent;

    public String newline;
    public String quote;
    public String label;
    public String colon;
    public String separator;
    public String comma;
}
