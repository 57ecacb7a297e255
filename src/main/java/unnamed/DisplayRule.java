package unnamed;

/**
 * One rule of the ad display schedule (a JSON array in the settings), for the devices whose id ends in
 * {@code status}: on which days ({@code firstDay}) and which shows of a day ({@code firstTime}) an ad may be
 * shown, each 0 = only after the first, 1 = only the first, 2 = any (see AdDisplayChecker.matchesDisplayRule).
 */
public class DisplayRule {
    public String status;
    public Integer firstDay;
    public Integer firstTime;
}
