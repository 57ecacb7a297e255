/*
 * Fans out ad callbacks to an optional primary listener and then to each non-null entry of a list,
 * in list order. The primary can be replaced or cleared through setPrimaryListener, while the list
 * is fixed at construction. The plain lifecycle callbacks go to every member, but the three
 * dispatch*Event calls reach only members that also implement AdListener2. onAdTimeout is turned
 * into a dispatchEvent with a fixed code, and dispatchEvent in turn calls onAdTimeout on each
 * member, so a timeout reaches each member by both paths.
 */
package unnamed;

import java.util.List;

public class CompositeAdListener implements AdListener2 {

    /**
     * Secondary targets, notified after the primary; the list may be null and null entries are
     * skipped. The reference passed in is stored as is, so later edits to that list change who is
     * notified.
     */
    private final List<AdListener4> listeners;
    /**
     * Not final, so setPrimaryListener can swap it; null means only the list is notified.
     */
    private AdListener4 primaryListener;

    public CompositeAdListener(AdListener4 primaryListener, List<AdListener4> listeners) {
        this.primaryListener = primaryListener;
        this.listeners = listeners;
    }
    /**
     * Starts with no primary; one can be attached later with setPrimaryListener.
     */
    public CompositeAdListener(List<AdListener4> listeners) {
        this(null, listeners);
    }

    /**
     * Each target first gets the status, if it implements AdListener2, and then onAdTimeout,
     * whatever the status code is. Example: primary P implementing AdListener2 and list [null, L]
     * give P.dispatchEvent, P.onAdTimeout, then L.dispatchEvent only if L implements AdListener2,
     * then L.onAdTimeout.
     */
    @Override
    public void dispatchEvent(StatusInfo statusInfo) {
        if (primaryListener != null) {
            if (primaryListener instanceof AdListener2) {
                ((AdListener2) primaryListener).dispatchEvent(statusInfo);
            }
            if (primaryListener != null) {
                primaryListener.onAdTimeout();
            }
        }
        if (listeners != null) {
            for (AdListener4 listener : listeners) {
                if (listener != null) {
                    if (listener instanceof AdListener2) {
                        ((AdListener2) listener).dispatchEvent(statusInfo);
                    }
                    // Runs for every non-null member, including those that never received the
                    // status object.
                    listener.onAdTimeout();
                }
            }
        }
    }

    /**
     * Members that do not implement AdListener2 are passed over without any call.
     */
    @Override
    public void dispatchVideoEvent(StatusInfo statusInfo) {
        if (primaryListener != null && primaryListener instanceof AdListener2) {
            ((AdListener2) primaryListener).dispatchVideoEvent(statusInfo);
        }
        if (listeners != null) {
            for (AdListener4 listener : listeners) {
                if (listener != null && listener instanceof AdListener2) {
                    ((AdListener2) listener).dispatchVideoEvent(statusInfo);
                }
            }
        }
    }

    /**
     * Timeouts are not forwarded directly: a new StatusInfo with code -500 goes through
     * dispatchEvent, which then calls onAdTimeout on each member.
     */
    @Override
    public void onAdTimeout() {
        StatusInfo statusInfo = new StatusInfo();
        statusInfo.setCode(-500);
        statusInfo.setMessage("");
        dispatchEvent(statusInfo);
    }

    /**
     * Same filtering as dispatchVideoEvent: only AdListener2 members get touch events.
     */
    @Override
    public void dispatchTouchEvent(StatusInfo touchEvent) {
        if (primaryListener != null && primaryListener instanceof AdListener2) {
            ((AdListener2) primaryListener).dispatchTouchEvent(touchEvent);
        }
        if (listeners != null) {
            for (AdListener4 listener : listeners) {
                if (listener != null && listener instanceof AdListener2) {
                    ((AdListener2) listener).dispatchTouchEvent(touchEvent);
                }
            }
        }
    }

    /**
     * Same pattern for each lifecycle callback below: primary first, then each non-null list
     * entry, with no type check.
     */
    @Override
    public void onAdShown() {
        if (primaryListener != null) {
            primaryListener.onAdShown();
        }
        if (listeners != null) {
            for (AdListener4 listener : listeners) {
                if (listener != null) {
                    listener.onAdShown();
                }
            }
        }
    }

    @Override
    public void onAdVideoPlayed() {
        if (primaryListener != null) {
            primaryListener.onAdVideoPlayed();
        }
        if (listeners != null) {
            for (AdListener4 listener : listeners) {
                if (listener != null) {
                    listener.onAdVideoPlayed();
                }
            }
        }
    }

    @Override
    public void onAdRewarded() {
        if (primaryListener != null) {
            primaryListener.onAdRewarded();
        }
        if (listeners != null) {
            for (AdListener4 listener : listeners) {
                if (listener != null) {
                    listener.onAdRewarded();
                }
            }
        }
    }

    @Override
    public void onAdClosed() {
        if (primaryListener != null) {
            primaryListener.onAdClosed();
        }
        if (listeners != null) {
            for (AdListener4 listener : listeners) {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        }
    }

    @Override
    public void onAdVideoEnded() {
        if (primaryListener != null) {
            primaryListener.onAdVideoEnded();
        }
        if (listeners != null) {
            for (AdListener4 listener : listeners) {
                if (listener != null) {
                    listener.onAdVideoEnded();
                }
            }
        }
    }

    @Override
    public void onSkippedVideo() {
        if (primaryListener != null) {
            primaryListener.onSkippedVideo();
        }
        if (listeners != null) {
            for (AdListener4 listener : listeners) {
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }
        }
    }

    /**
     * The error text goes unchanged to every target, null included.
     */
    @Override
    public void onAdFailed(String error) {
        if (primaryListener != null) {
            primaryListener.onAdFailed(error);
        }
        if (listeners != null) {
            for (AdListener4 listener : listeners) {
                if (listener != null) {
                    listener.onAdFailed(error);
                }
            }
        }
    }

    @Override
    public void onAdLoaded() {
        if (primaryListener != null) {
            primaryListener.onAdLoaded();
        }
        if (listeners != null) {
            for (AdListener4 listener : listeners) {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        }
    }

    @Override
    public void onAdClicked() {
        if (primaryListener != null) {
            primaryListener.onAdClicked();
        }
        if (listeners != null) {
            for (AdListener4 listener : listeners) {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        }
    }

    /**
     * Applies from the next dispatched event onward; passing null stops notifying any primary.
     */
    public void setPrimaryListener(AdListener4 primaryListener) {
        this.primaryListener = primaryListener;
    }
}
