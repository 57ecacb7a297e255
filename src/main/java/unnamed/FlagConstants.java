/*
 * Groups int constants for on/off and yes/no flags, using 1 and 0.
 */
package unnamed;

public class FlagConstants {
    public interface OnOffFlags {
        int ON = 1;
        int OFF = 0;
    }

    public interface YesNoFlags {
        int YES = 1;
        int NO = 0;
    }
}
