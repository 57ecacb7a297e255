/*
 * Keeps a static map from string identifiers to TimingTracker instances. createTimer builds a
 * tracker and registers it, and each other mutating method looks one up and records a single mark
 * on it. An identifier that was never created is silently ignored, and getTimer returns null for
 * it, so createTimer must run first. createTimer also reads a load duration from the identifier
 * itself by splitting it on delimiters and parsing the token that starts with a prefix.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class TimerRegistry {

    private static Map<String, TimingTracker> timers = new HashMap<>();

    /**
     * Each event method is a null-guarded lookup. The mark recorded is whichever one the body
     * calls, not one implied by the method's name: for example, resumeTimer records markEndTime.
     */
    public static void pauseTimer(String identifier) {
        TimingTracker tracker = timers.get(identifier);
        if (tracker != null) {
            tracker.markPause();
        }
    }

    public static void resumeTimer(String identifier) {
        TimingTracker tracker = timers.get(identifier);
        if (tracker != null) {
            tracker.markEndTime();
        }
    }

    public static void stopTimer(String identifier) {
        TimingTracker tracker = timers.get(identifier);
        if (tracker != null) {
            tracker.markCreateTime();
        }
    }

    public static void clearTimer(String identifier) {
        TimingTracker tracker = timers.get(identifier);
        if (tracker != null) {
            tracker.markBind();
        }
    }

    public static void startTimer(String identifier) {
        TimingTracker tracker = timers.get(identifier);
        if (tracker != null) {
            tracker.markStartTime();
        }
    }

    public static void lapTimer(String identifier) {
        TimingTracker tracker = timers.get(identifier);
        if (tracker != null) {
            tracker.markLaunch();
        }
    }

    public static void finishTimer(String identifier) {
        TimingTracker tracker = timers.get(identifier);
        if (tracker != null) {
            tracker.markFinish();
        }
    }

    /**
     * Returns null for any identifier not yet passed to createTimer.
     */
    public static TimingTracker getTimer(String identifier) {
        return timers.get(identifier);
    }

    public static void cancelTimer(String identifier) {
        TimingTracker tracker = timers.get(identifier);
        if (tracker != null) {
            tracker.markLaunchTime();
        }
    }

    public static void createTimer(String identifier) {
        // The whole identifier, including any duration token, becomes the map key, so later calls
        // must pass the identical string.
        TimingTracker newTracker = new TimingTracker();
        // The false argument keeps delimiters out of the returned tokens.
        StringTokenizer tokens = new StringTokenizer(identifier, StringCrypt.decode(new byte[]{}, new byte[]{}), false);

        // Only the first token with the prefix is used; an unparsable value leaves 0
        long durationMs = 0;
        while (tokens.hasMoreTokens()) {
            String nextToken = tokens.nextToken();
            if (nextToken != null && nextToken.startsWith(StringCrypt.decode(new byte[]{}, new byte[]{}))) {
                try {
                    // replace strips every occurrence of the prefix before parsing. With prefix P,
                    // the token P250 gives 250, and P12P3 gives 123. A non-numeric rest throws, is
                    // swallowed, and leaves durationMs at 0.
                    durationMs = Long.parseLong(nextToken.replace(StringCrypt.decode(new byte[]{}, new byte[]{}), ""));
                } catch (Exception ignored) {

                }
                // Stops at the first prefixed token whether or not it parsed, so later prefixed
                // tokens are never tried.
                break;
            }
        }

        newTracker.setLoadDuration(durationMs);
        // put overwrites any earlier tracker for the same identifier, discarding its marks.
        timers.put(identifier, newTracker);
    }

    public static void markTimer(String identifier) {
        TimingTracker tracker = timers.get(identifier);
        if (tracker != null) {
            tracker.markFinishTime();
        }
    }

    public static void trimTimer(String identifier) {
        TimingTracker tracker = timers.get(identifier);
        if (tracker != null) {
            tracker.markActualTime();
        }
    }

    public static void restartTimer(String identifier) {
        TimingTracker tracker = timers.get(identifier);
        if (tracker != null) {
            tracker.markStopEvent();
        }
    }

    public static void saveTimer(String identifier) {
        TimingTracker tracker = timers.get(identifier);
        if (tracker != null) {
            tracker.markStartEvent();
        }
    }

    public static void closeTimer(String identifier) {
        TimingTracker tracker = timers.get(identifier);
        if (tracker != null) {
            tracker.markStartedTime();
        }
    }

    public static void endTimer(String identifier) {
        TimingTracker tracker = timers.get(identifier);
        if (tracker != null) {
            tracker.markInteraction();
        }
    }

    public static void updateTimer(String identifier) {
        TimingTracker tracker = timers.get(identifier);
        if (tracker != null) {
            tracker.markResumeTime();
        }
    }

    public static void dropTimer(String identifier) {
        TimingTracker tracker = timers.get(identifier);
        if (tracker != null) {
            tracker.markAdShown();
        }
    }

    public static void deleteTimer(String identifier) {
        TimingTracker tracker = timers.get(identifier);
        if (tracker != null) {
            tracker.markAdRequest();
        }
    }

}
