/*
 * Drawable that forwards drawing, sizing, state, tint and bounds to one inner drawable and acts as
 * that drawable's callback. Requests from the inner drawable to invalidate or schedule are raised
 * again as this wrapper's own, so they reach whatever hosts the wrapper. With no inner drawable,
 * each query returns a neutral default instead of failing.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.StateSet;

/**
 * 一个简单的包装器，包装另一个Drawable，代理其所有调用。
 */
public class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * Public and mutable; assigning it directly skips the callback registration the constructor
     * performs.
     */
    public Drawable wrappedDrawable;

    public DrawableWrapper(Drawable drawable) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setCallback(null);
        }
        // Registering this wrapper as callback routes the inner drawable's invalidate and schedule
        // requests through the three callback methods below.
        wrappedDrawable = drawable;
        if (wrappedDrawable != null) {
            wrappedDrawable.setCallback(this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (wrappedDrawable != null) {
            wrappedDrawable.draw(canvas);
        }
    }

    @Override
    public int getChangingConfigurations() {
        return wrappedDrawable != null ? wrappedDrawable.getChangingConfigurations() : 0;
    }

    @Override
    public Drawable getCurrent() {
        // With nothing wrapped, the wrapper itself is the current drawable.
        return wrappedDrawable != null ? wrappedDrawable.getCurrent() : this;
    }

    @Override
    public int getIntrinsicHeight() {
        // Falls back to Drawable's own defaults when nothing is wrapped.
        return wrappedDrawable != null ? wrappedDrawable.getIntrinsicHeight() : super.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return wrappedDrawable != null ? wrappedDrawable.getIntrinsicWidth() : super.getIntrinsicWidth();
    }

    @Override
    public int getMinimumHeight() {
        return wrappedDrawable != null ? wrappedDrawable.getMinimumHeight() : super.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return wrappedDrawable != null ? wrappedDrawable.getMinimumWidth() : super.getMinimumWidth();
    }

    @Override
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN, reported when nothing is wrapped.
        return wrappedDrawable != null ? wrappedDrawable.getOpacity() : 0;
    }

    @Override
    public boolean getPadding(Rect padding) {
        // Returns false without touching padding when nothing is wrapped.
        return wrappedDrawable != null ? wrappedDrawable.getPadding(padding) : false;
    }

    @Override
    public int[] getState() {
        // Reads state from the inner drawable; the wildcard set is returned when nothing is
        // wrapped.
        return wrappedDrawable != null ? wrappedDrawable.getState() : StateSet.WILD_CARD;
    }

    @Override
    public Region getTransparentRegion() {
        return wrappedDrawable != null ? wrappedDrawable.getTransparentRegion() : null;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // The who argument is ignored; the wrapper invalidates itself so its own callback redraws.
        invalidateSelf();
    }

    @Override
    public boolean isAutoMirrored() {
        // Auto-mirroring exists from API 19; below that it reads as false.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            return wrappedDrawable != null ? wrappedDrawable.isAutoMirrored() : false;
        } else {
            return false;
        }
    }

    @Override
    public boolean isStateful() {
        return wrappedDrawable != null ? wrappedDrawable.isStateful() : false;
    }

    @Override
    public void jumpToCurrentState() {
        if (wrappedDrawable != null) {
            wrappedDrawable.jumpToCurrentState();
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // Copies the wrapper's new bounds onto the inner drawable so both draw in the same
        // rectangle.
        if (wrappedDrawable != null) {
            wrappedDrawable.setBounds(bounds);
        }
    }

    @Override
    public boolean onLevelChange(int level) {
        // The inner setLevel result tells the framework whether a redraw is needed; it is false
        // with nothing wrapped.
        return wrappedDrawable != null ? wrappedDrawable.setLevel(level) : false;
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Scheduling is passed up through the wrapper's own callback, ignoring who.
        scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(int alpha) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setAlpha(alpha);
        }
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            if (wrappedDrawable != null) {
                wrappedDrawable.setAutoMirrored(mirrored);
            }
        }
    }

    @Override
    public void setChangingConfigurations(int configs) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setChangingConfigurations(configs);
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setColorFilter(cf);
        }
    }

    @Override
    public void setDither(boolean dither) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setDither(dither);
        }
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setFilterBitmap(filter);
        }
    }

    @Override
    public void setHotspot(float x, float y) {
        // Hotspot and tint methods below are API 21 calls, so on older releases they do nothing.
        if (Build.VERSION.SDK_INT >= 21) {
            if (wrappedDrawable != null) {
                wrappedDrawable.setHotspot(x, y);
            }
        }
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        if (Build.VERSION.SDK_INT >= 21) {
            if (wrappedDrawable != null) {
                wrappedDrawable.setHotspotBounds(left, top, right, bottom);
            }
        }
    }

    @Override
    public boolean setState(int[] state) {
        // Overrides setState rather than onStateChange, so the state goes straight to the inner
        // drawable, and getState reads it back from there.
        return wrappedDrawable != null ? wrappedDrawable.setState(state) : false;
    }

    @Override
    public void setTint(int tintColor) {
        if (Build.VERSION.SDK_INT >= 21) {
            if (wrappedDrawable != null) {
                wrappedDrawable.setTint(tintColor);
            }
        }
    }

    @Override
    public void setTintList(ColorStateList tint) {
        if (Build.VERSION.SDK_INT >= 21) {
            if (wrappedDrawable != null) {
                wrappedDrawable.setTintList(tint);
            }
        }
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        if (Build.VERSION.SDK_INT >= 21) {
            if (wrappedDrawable != null) {
                wrappedDrawable.setTintMode(tintMode);
            }
        }
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // Only the inner drawable's visibility is set. The result is its report of a change, and
        // false when nothing is wrapped.
        return wrappedDrawable != null ? wrappedDrawable.setVisible(visible, restart) : false;
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        // Cancels through the wrapper's own callback, matching scheduleDrawable.
        unscheduleSelf(what);
    }
}
