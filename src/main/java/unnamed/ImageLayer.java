/*
 * Draws a Lottie image layer. Each frame it picks a bitmap, scales it by the display density, and
 * draws it with the parent's alpha and an optional color filter. addValueCallback can override the
 * bitmap and the filter by storing constant animations that getBitmap and drawLayer then read.
 * Bounds come from the image asset's size, mapped through boundsMatrix.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

public class ImageLayer extends BaseLayer {
    private final Paint bitmapPaint = new AntiAliasPaint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Rect srcRect = new Rect();
    private final Rect dstRect = new Rect();
    /**
     * Looked up once by the layer's ref id. When it is null, drawLayer draws nothing and
     * computeBounds keeps the base bounds.
     */
    @Nullable private final ImageDescriptor imageAsset;
    @Nullable private BaseAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    @Nullable private BaseAnimation<Bitmap, Bitmap> bitmapAnimation;

    public ImageLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
        imageAsset = lottieDrawable.getLottieImageAssetForId(layerModel.getRefId());
    }

    // Callback value first, then the drawable's bitmap, then the asset's own bitmap
    @Nullable
    private Bitmap getBitmap() {
        if (bitmapAnimation != null) {
            Bitmap content = bitmapAnimation.getValue();
            if (content != null) {
                return content;
            }
        }
        String refId = layerModel.getRefId();
        Bitmap imageBitmap = lottieDrawable.getBitmapForId(refId);
        if (imageBitmap != null) {
            return imageBitmap;
        }


        return imageAsset != null ? imageAsset.getBitmap() : null;
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public void drawLayer(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        Bitmap bitmap = getBitmap();
        // Nothing is drawn without a live bitmap and an asset, even when a callback or the
        // drawable supplied the bitmap.
        if (bitmap == null || bitmap.isRecycled() || imageAsset == null) {
            return;
        }
        float density = DrawUtils.getDisplayDensity();
        bitmapPaint.setAlpha(parentAlpha);
        if (colorFilterAnimation != null) {
            bitmapPaint.setColorFilter(colorFilterAnimation.getValue());
        }
        // save and restore keep the parentMatrix concat from affecting later drawing on the same
        // canvas.
        canvas.save();
        canvas.concat(parentMatrix);
        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The whole bitmap is the source and the destination is in pixels, size times density: a
        // 100x50 asset at density 2.0 gives a 200x100 rect, and the bitmap is scaled to fill it.
        if (lottieDrawable.getMaintainOriginalImageBounds()) {
            dstRect.set(
                    0,
                    0,
                    (int) (imageAsset.getWidth() * density),
                    (int) (imageAsset.getHeight() * density));
        } else {
            dstRect.set(0, 0, (int) (bitmap.getWidth() * density), (int) (bitmap.getHeight() * density));
        }

        canvas.drawBitmap(bitmap, srcRect, dstRect, bitmapPaint);
        canvas.restore();
    }

    @Override
    public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.computeBounds(outBounds, parentMatrix, applyParents);
        if (imageAsset != null) {
            float density = DrawUtils.getDisplayDensity();
            // Replaces the bounds set by the super call with the asset's pixel size before mapping
            // them.
            outBounds.set(0, 0, imageAsset.getWidth() * density, imageAsset.getHeight() * density);
            boundsMatrix.mapRect(outBounds);
        }
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback) {
        super.addValueCallback(property, callback);

        // Properties are compared by identity. A null callback removes the override, and any other
        // property is left to the base class.
        if (property == ViewConstants.emptyColorFilter) {
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ConstantValueAnimation<>(callback);
            }
        } else if (property == ViewConstants.placeholderBitmap) {
            if (callback == null) {
                bitmapAnimation = null;
            } else {
                bitmapAnimation = new ConstantValueAnimation<>(callback);
            }
        }
    }
}
