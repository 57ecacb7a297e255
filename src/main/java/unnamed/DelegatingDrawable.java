package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A drawable that draws the drawable it wraps (if any) and hands it its bounds, alpha and colour filter; subclasses
 * draw on top of it (see {@link BorderDrawable}).
 */
public abstract class DelegatingDrawable extends Drawable {
    @Nullable
    public final Drawable wrappedDrawable;

    public DelegatingDrawable(@Nullable Drawable wrappedDrawable) {
        this.wrappedDrawable = wrappedDrawable;
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setBounds(bounds);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return wrappedDrawable != null ? wrappedDrawable.getOpacity() : PixelFormat.TRANSPARENT;
    }
}
