package unnamed;

/**
 * Texts the wallpaper battery ball (BallView) shows for a battery state: the time left to full charge, the time
 * the battery still lasts, the power drawn and the minute count.
 */
public final class StateTextResolver {

    private StateTextResolver() {
    }

    /** Charging: out[0] = time until full ("h:mm"), out[1] = level; both empty while unplugged or unknown. */
    public static void resolveTitle(BatteryStateMonitor.BatteryState state, String[] out) {
        fill(state != null && state.powerConnected ? state.chargingTime : null, state, out);
    }

    /** Discharging: out[0] = time the battery still lasts ("h:mm"), out[1] = level; empty while charging. */
    public static void resolveSubTitle(BatteryStateMonitor.BatteryState state, String[] out) {
        fill(state != null && !state.powerConnected ? state.remainingMinutes : null, state, out);
    }

    /** The power drawn (voltage x current), empty when the voltage is not known. */
    public static String resolveAmount(BatteryStateMonitor.BatteryState state) {
        return state == null ? "" : state.getPowerDisplay();
    }

    /** The whole minutes of the time shown (charging time while plugged, remaining time otherwise). */
    public static String resolveLabel(BatteryStateMonitor.BatteryState state) {
        if (state == null) {
            return "";
        }
        int[] time = state.powerConnected ? state.chargingTime : state.remainingMinutes;
        if (time == null || time.length < 2) {
            return "";
        }
        return String.valueOf(time[0] * 60 + time[1]);
    }

    private static void fill(int[] time, BatteryStateMonitor.BatteryState state, String[] out) {
        if (time == null || time.length < 2) {
            out[0] = "";
            out[1] = "";
            return;
        }
        out[0] = time[0] + ":" + (time[1] < 10 ? "0" : "") + time[1];
        out[1] = state.levelPercent == null ? "" : state.levelPercent;
    }
}
