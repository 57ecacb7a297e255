/*
 * Static helpers for Android bitmaps and drawables: drawing a bitmap into a rectangle by tiling,
 * stretching, fitting or cropping, resizing and rotating bitmaps, compositing drawables, rounding
 * corners, encoding to PNG, and turning a content or document Uri into a path string. drawWithMode
 * dispatches to drawTiled, drawStretched and drawFitCentered, and each draw helper that translates
 * or scales a canvas wraps that in save and restore, so the caller's canvas matrix is unchanged
 * afterwards. File decoding runs from decodeBitmapWithExif through getExifRotation,
 * decodeSampledBitmap and rotateBitmap. Path lookup runs from getFilePath to getDocumentFilePath,
 * which picks a branch with the is...Document checks and queries through getDataColumn. The class
 * keeps no mutable state between calls.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageUtils {
    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Values accepted by drawWithMode's horizontalMode argument; any other value makes it draw
     * nothing.
     */
    public static final int MODE_TILE = 0;
    public static final int MODE_STRETCH = 1;
    public static final int MODE_FIT = 2;

    /**
     * Only BitmapDrawable and NinePatchDrawable are handled; any other drawable type, a null or
     * recycled bitmap, or an unknown mode draws nothing. A nine-patch ignores the mode and is
     * always stretched to the bounds by its own patch rules.
     */
    public static void drawWithMode(Canvas canvas, Drawable drawable, int horizontalMode, int left, int top, int right, int bottom, Paint paint) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                switch (horizontalMode) {
                    case MODE_TILE:
                        drawTiled(canvas, bitmap, left, top, right, bottom, paint);
                        break;

                    case MODE_STRETCH:
                        drawStretched(canvas, bitmap, left, top, right, bottom, paint);
                        break;

                    case MODE_FIT:
                        drawFitCentered(canvas, bitmap, left, top, right, bottom, paint);
                        break;
                }
            }
        } else if (drawable instanceof NinePatchDrawable) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
    }

    public static void drawStretched(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        // Each axis scales independently, so the aspect ratio is not kept; e.g. a 50x50 bitmap
        // into a 200x100 area gives xScale 4.0 and yScale 2.0.
        float xScale = ((float) (right - left)) / bitmap.getWidth();
        float yScale = ((float) (bottom - top)) / bitmap.getHeight();

        canvas.save();
        // Translate comes before scale so the offset is in destination pixels; in the other order
        // left and top would be multiplied by the scale.
        canvas.translate(left, top);
        canvas.scale(xScale, yScale);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    /**
     * Returns a bitmap of exactly width x height cut from the middle of the source after a uniform
     * scale that covers the target. A null input, or one already at the target size, is returned
     * as the same instance rather than a copy.
     */
    public static Bitmap centerCrop(Bitmap bitmap, int width, int height) {

        if (bitmap == null) {
            return bitmap;
        }

        int bWidth = bitmap.getWidth();
        int bHeight = bitmap.getHeight();

        if (bWidth == width && bHeight == height) {
            return bitmap;
        }

        Matrix matrix = new Matrix();

        // Start from the scale that matches the height, and switch to the width scale if that
        // would leave the scaled width short; e.g. 100x200 into 100x100 gives 0.5 first,
        // 100*0.5=50 < 100, so scale becomes 1.0.
        float scale = ((float) height / (float) bHeight);
        if (bWidth * scale < width) {
            scale = ((float) width / (float) bWidth);
        }

        matrix.postScale(scale, scale);

        // Overflow beyond the target after scaling; for 200x100 into 100x100 the scale is 1.0,
        // giving scaleW 100 and scaleH 0.
        float scaleW = bWidth * scale - width;
        float scaleH = bHeight * scale - height;
        Bitmap rotateBmp = null;

        if (scaleW > 0 || scaleH > 0) {
            rotateBmp = Bitmap.createBitmap(bitmap, 0, 0, bWidth, bHeight, matrix, true);
            int startX = 0;
            int startY = 0;
            if (scaleW > 0) {
                // The cast binds to scaleW before the division, so this is integer halving of the
                // truncated value: 101.6 becomes 101 and then 50.
                startX = (int) scaleW / 2;
            }

            if (scaleH > 0) {
                startY = (int) scaleH / 2;
            }

            // For the 200x100 example this cuts a 100x100 region from x=50 of the scaled bitmap.
            return Bitmap.createBitmap(rotateBmp, startX, startY, width, height);
        }

        // No overflow on either axis means the scaled aspect already matches the target, so the
        // whole scaled bitmap is returned.
        rotateBmp = Bitmap.createBitmap(bitmap, 0, 0, bWidth, bHeight, matrix, true);

        return rotateBmp;
    }

    /**
     * Returns the source itself when the size already matches, so callers must not recycle the
     * result thinking it is a separate copy. Returns null for a null source or when scaling
     * throws, including OutOfMemoryError.
     */
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        if (origin == null) {
            Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        int width = origin.getWidth();
        int height = origin.getHeight();

        if (newWidth == width && newHeight == height) {
            return origin;
        }
        Bitmap newBM = null;
        try {
            newBM = Bitmap.createScaledBitmap(origin, newWidth, newHeight, true);

        } catch (OutOfMemoryError oome) {

            Log.i(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}));

        } catch (Exception e) {
            Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return newBM;
    }

    /**
     * Decodes in two passes: the first only reads the image bounds, the second decodes pixels at a
     * power-of-two sample size. Any IOException while opening or reading the file gives null.
     */
    public static Bitmap decodeSampledBitmap(String pathName, int reqWidth, int reqHeight) {
        try {
            File file = new File(pathName);
            BitmapFactory.Options opt = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeStream fills outWidth and outHeight and returns
            // no pixels, so bmp is not meaningful after this pass.
            opt.inJustDecodeBounds = true;
            Bitmap bmp;
            try (FileInputStream in = new FileInputStream(file)) {
                bmp = BitmapFactory.decodeStream(in, null, opt);
            }
            int inSampleSize = 1;
            // Doubles the sample size while halving again would still keep both sides at or above
            // the request. For 4000x3000 with a 1000x750 request: 2000>=1000 and 1500>=750 gives
            // 2, 1000>=1000 and 750>=750 gives 4, then 500<1000 stops, so the result is 1000x750.
            while (opt.outWidth / inSampleSize / 2 >= reqWidth && opt.outHeight / inSampleSize / 2 >= reqHeight) {
                inSampleSize *= 2;
            }
            // A fresh Options object is used so the bounds-only flag from the first pass is not
            // carried into the real decode.
            opt = new BitmapFactory.Options();
            opt.inSampleSize = inSampleSize;
            // The file is opened a second time because the first stream has already been read and
            // closed.
            try (FileInputStream in = new FileInputStream(file)) {
                bmp = BitmapFactory.decodeStream(in, null,
                        opt);
            }
            return bmp;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the rotation before decoding, then rotates only when it is non-zero. If decoding
     * yields null and rotation is non-zero, rotateBitmap's NullPointerException is caught here and
     * null is returned.
     */
    public static Bitmap decodeBitmapWithExif(String pathName, int reqWidth, int reqHeight) {
        Bitmap originBitmap = null;
        try {
            int rotation = getExifRotation(pathName);
            originBitmap = decodeSampledBitmap(pathName, reqWidth, reqHeight);
            if (rotation != 0) {
                return rotateBitmap(rotation, originBitmap);
            }
            return originBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap rotateBitmap(int rotateDegree, Bitmap originBitmap) {

        Matrix matrix = new Matrix();
        matrix.postRotate(rotateDegree);
        // A 90 or 270 degree rotation swaps the output's width and height, e.g. 400x300 becomes
        // 300x400; filtering is on to smooth the resampled pixels.
        Bitmap rotatedBitmap = Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.getWidth(),
                originBitmap.getHeight(), matrix, true);
        return rotatedBitmap;
    }

    /**
     * Composites onto a new ARGB_8888 bitmap sized to base's intrinsic size, so both base and
     * overlay must report positive intrinsic sizes; a drawable without one reports -1 and
     * createBitmap then throws.
     */
    public static Drawable overlayBadge(Context context, Drawable base, Drawable overlay) {
        int height = base.getIntrinsicHeight();
        int width = base.getIntrinsicWidth();
        Bitmap cs = null;

        cs = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cs);

        int overlayHeight = overlay.getIntrinsicHeight();
        int overlayWidth = overlay.getIntrinsicWidth();

        base.setBounds(0, 0, width, height);
        base.draw(canvas);
        // Saved so the offset applies only to the overlay and is undone before the bitmap is
        // wrapped.
        canvas.save();
        // place the overlay in the top right corner, inset by 5dp
        canvas.translate(width - overlayWidth - DensityUtils.dpToPx(5.0F), DensityUtils.dpToPx(5.0F));
        overlay.setBounds(0, 0, overlayWidth, overlayHeight);
        overlay.draw(canvas);
        canvas.restore();
        // Target density is set from the display metrics so the drawable's reported size follows
        // the screen density rather than a default one.
        BitmapDrawable result = new BitmapDrawable(cs);
        result.setTargetDensity(context.getResources().getDisplayMetrics());

        return result;
    }

    /**
     * Same compositing as overlayBadge, but the overlay is drawn at the top-left corner with no
     * inset; any part larger than base is cut off at the bitmap's edge.
     */
    public static Drawable overlayDrawables(Context context, Drawable base, Drawable overlay) {
        int height = base.getIntrinsicHeight();
        int width = base.getIntrinsicWidth();
        Bitmap cs = null;

        cs = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cs);

        int overlayHeight = overlay.getIntrinsicHeight();
        int overlayWidth = overlay.getIntrinsicWidth();

        base.setBounds(0, 0, width, height);
        base.draw(canvas);
        overlay.setBounds(0, 0, overlayWidth, overlayHeight);
        overlay.draw(canvas);
        BitmapDrawable result = new BitmapDrawable(cs);
        result.setTargetDensity(context.getResources().getDisplayMetrics());
        return result;
    }

    /**
     * Sizes are truncated, e.g. factor 0.5 on 101x51 gives 50x25. A factor of 1 returns the same
     * instance through scaleBitmap. bmp must not be null, because its size is read before
     * scaleBitmap's null check.
     */
    public static Bitmap scaleBitmapByFactor(Bitmap bmp, float factor) {
        int width = (int) (factor * bmp.getWidth());
        int height = (int) (factor * bmp.getHeight());

        return scaleBitmap(bmp, width, height);
    }

    public static void drawTiled(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        // A bitmap wider or taller than the area cannot tile, so it is stretched (shrunk) into the
        // area instead.
        if (bitmap.getWidth() > (right - left) || bitmap.getHeight() > (bottom - top)) {
            drawStretched(canvas, bitmap, left, top, right, bottom, paint);
        } else {
            Rect dst = new Rect(0, 0, right - left, bottom - top);
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            // The paint belongs to the caller, so its shader is saved here and put back after
            // drawing.
            Shader previousShader = paint.getShader();
            paint.setShader(shader);
            canvas.save();
            // The shader repeats in canvas coordinates, so translating first makes the first tile
            // start exactly at left, top.
            canvas.translate(left, top);
            canvas.drawRect(dst, paint);
            paint.setShader(previousShader);
            canvas.restore();
        }
    }

    /**
     * Shrinks a bitmap that is too large so it fits inside the area keeping its aspect ratio, and
     * draws a bitmap that fits at its own size; both are centred, and a small bitmap is never
     * enlarged.
     */
    public static void drawFitCentered(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        int bWidth = bitmap.getWidth();
        int bHeight = bitmap.getHeight();
        int dWidth = right - left;
        int dHeight = bottom - top;

        canvas.save();

        if (bWidth > dWidth || bHeight > dHeight) {
            float xScale = ((float) dWidth / bWidth);
            float yScale = ((float) dHeight / bHeight);
            // Comparing cross products avoids float division: a true result means the area is
            // relatively wider than the bitmap, so the height limits the scale. For a 300x100 area
            // and a 200x200 bitmap, 60000 > 20000, yScale is 0.5, scaledW is 100, and the x offset
            // is left+100.
            if (dWidth * bHeight > dHeight * bWidth) {
                int scaledW = (int) (bWidth * yScale);
                int halfXSpare = (dWidth - scaledW) / 2;
                canvas.translate(left + halfXSpare, top + (dHeight - (int) (bHeight * yScale)) / 2);
                canvas.scale(yScale, yScale);
            } else {
                int scaledH = (int) (bHeight * xScale);
                int halfYSpare = (dHeight - scaledH) / 2;
                canvas.translate(left + (dWidth - (int) (bWidth * xScale)) / 2, top + halfYSpare);
                canvas.scale(xScale, xScale);
            }
        } else {
            // Centred at native size; a 50x40 bitmap in a 300x100 area goes to left+125, top+30.
            canvas.translate(left + (dWidth - bWidth) / 2, top + (dHeight - bHeight) / 2);
        }

        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    /**
     * Scales the bitmap up or down to cover the whole area with its aspect ratio kept, centres it,
     * and clips the overflow. A null bitmap draws nothing.
     */
    public static void drawCentered(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {

        if(bitmap ==  null)
            return;

        int bWidth = bitmap.getWidth();
        int bHeight = bitmap.getHeight();
        int dWidth = right - left;
        int dHeight = bottom - top;

        canvas.save();
        // The clip confines drawing to the area, because on one axis the scaled bitmap is larger
        // than it.
        canvas.clipRect(left, top, right, bottom);

        // True when the area is relatively narrower than the bitmap, so height decides the scale
        // and the sides overflow. For a 100x100 area and a 200x100 bitmap, 10000 < 20000, yScale
        // is 1.0, scaledW is 200, and halfXSpare is -50, shifting the bitmap left by 50.
        if (dWidth * bHeight < dHeight * bWidth) {

            float yScale = ((float) dHeight / (float) bHeight);

            int scaledW = (int) (bWidth * yScale);
            int halfXSpare = (dWidth - scaledW) / 2;
            canvas.translate(left + halfXSpare, top + (dHeight - (int) (bHeight * yScale)) / 2);
            canvas.scale(yScale, yScale);

        } else {
            float xScale = ((float) dWidth / (float) bWidth);

            int scaledH = (int) (bHeight * xScale);
            int halfYSpare = (dHeight - scaledH) / 2;

            canvas.translate(left + (dWidth - (int) (bWidth * xScale)) / 2, top + halfYSpare);
            canvas.scale(xScale, xScale);

        }

        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    /**
     * Replaces the matrix with one that maps a bWidth x bHeight bitmap onto the destination
     * rectangle enlarged by 1% on each axis. Because preScale runs before the translate, a point x
     * maps to dLeft + scale*x; a 50-wide bitmap into a 100-wide rectangle gets scale 2.02,
     * covering 101 pixels.
     */
    public static void setScaleMatrix(Matrix matrix, int bWidth, int bHeight, int dLeft, int dTop, int dRight, int dBottom) {
        double scaleFactor = 1.01;
        matrix.setTranslate(dLeft, dTop);
        matrix.preScale((float) ((dRight - dLeft) * scaleFactor / bWidth),
                (float) ((dBottom - dTop) * scaleFactor / bHeight));
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        // The comparison is called on the decoded constant, so a Uri with a null authority gives
        // false rather than throwing; the three checks below work the same way.
        return StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(uri.getAuthority());
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * Turns the image's orientation value into clockwise degrees. Only the three rotate constants
     * map to 90, 180 or 270; the default 1, any other value, and an IOException while reading all
     * give 0.
     */
    public static int getExifRotation(String imgPath) {
        int rotationParam = 0;
        try {
            ExifInterface exif = new ExifInterface(imgPath);
            int rotationAngle = exif.getAttributeInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 1);
            switch (rotationAngle) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationParam = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationParam = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationParam = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();

        }
        AppLog.logDebug(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + rotationParam);
        return rotationParam;
    }

    /**
     * Returns the string in the decoded column of the query's first row, or null when the query
     * returns no cursor or no rows.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String columnName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] projection = {};

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int columnIndex = cursor.getColumnIndexOrThrow(columnName);
                return cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Returns null when no branch applies. The document branch runs only on KITKAT and later; on
     * older versions, or for a Uri that is not a document, the decision rests on the Uri's scheme.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getDocumentFilePath(Context context, Uri uri) {
        boolean gt4_4 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String filePath = null;
        if (gt4_4 && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The document id is split on a decoded separator; split[1] is read below, so the
                // id must contain that separator or an ArrayIndexOutOfBoundsException is thrown.
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];
                if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equalsIgnoreCase(type)) {
                    filePath = Environment.getExternalStorageDirectory()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // The document id is parsed as a long, so a non-numeric id throws
                // NumberFormatException here.
                final Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Long.valueOf(id));
                filePath = getDataColumn(context, contentUri, null, null);
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                final String type = split[0];

                // A type matching none of the three constants leaves contentUri null, and it is
                // passed on as it is.
                Uri contentUri = null;
                if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                final String selection = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                // The part after the separator is passed as a selection argument, which keeps it
                // out of the selection string itself.
                final String[] selectionArgs = new String[]{
                        split[1]
                };
                filePath = getDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else {
            if (StringDecoder.decode(new byte[]{},
                    new byte[]{}).equalsIgnoreCase(uri.getScheme())) {

                if (isGooglePhotosUri(uri)) {
                    // For this authority the last path segment is returned directly, without a
                    // content query.
                    return uri.getLastPathSegment();
                }

                filePath = getDataColumn(context, uri, null, null);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equalsIgnoreCase(uri.getScheme())) {
                filePath = uri.getPath();
            }
        }
        return filePath;
    }

    /**
     * On KITKAT and later the whole lookup is delegated; the rest runs only on older versions.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return getDocumentFilePath(context, uri);
        }

        if (uri != null) {
            String uriString = uri.toString();


            // The Uri string is read from index 10 onward, so a string shorter than 10 characters
            // throws; a match with the decoded prefix returns null.
            if (uriString.substring(10, uriString.length())
                    .startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return null;
            }
        }

        String[] items = {};

        Cursor cursor = context.getContentResolver().query(uri, items, null, null, null);

        String str = null;
        if (cursor != null) {
            cursor.moveToFirst();

            str = cursor.getString(cursor.getColumnIndex(items[0]));

            // The cursor is closed only on this path; an exception from getString would leave it
            // open.
            cursor.close();
        }

        return str;
    }

    /**
     * Encodes as PNG, which is lossless, so the quality value 100 is ignored. Returns null if
     * compress throws.
     */
    public static byte[] toPngBytes(Bitmap bmp) {
        byte[] bytes = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
            bytes = baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return bytes;
    }

    /**
     * Fills a width x height output with the centre of bmp, scaled to cover it, and masks it to a
     * rounded rectangle. Cropping is done in source coordinates through the src rectangle, so no
     * scaled copy is made. A null bmp is returned as is.
     */
    public static Bitmap cropRoundedCorners(Bitmap bmp, float radius, int width, int height) {

        if (bmp == null) {
            return bmp;
        }

        int bWidth = bmp.getWidth();
        int bHeight = bmp.getHeight();

        Rect src = new Rect(0, 0, bWidth, bHeight);

        if (bWidth != width || bHeight != height) {

            float scale = ((float) height / (float) bHeight);
            if (bWidth * scale < width) {
                scale = ((float) width / (float) bWidth);
            }

            float scaleW = bWidth * scale - width;
            float scaleH = bHeight * scale - height;

            if (scaleW > 0 || scaleH > 0) {
                // crop the source symmetrically so it fills the target size
                float spareW = bWidth - width / scale;
                int startX = 0;
                int startY = 0;
                if (spareW > 0) {
                    startX = (int) spareW / 2;
                }
                float spareH = bHeight - height / scale;
                if (spareH > 0) {
                    startY = (int) spareH / 2;
                }
                src.set(startX, startY, bWidth - startX, bHeight - startY);
            }

        }

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect dst = new Rect(0, 0, output.getWidth(), output.getHeight());
        final RectF rectF = new RectF(dst);

        paint.setAntiAlias(true);

        // The canvas is cleared to transparent so pixels outside the rounded rectangle stay clear
        // after masking.
        canvas.drawARGB(0, 0, 0, 0);
        // Only the mask's full alpha matters; under SRC_IN the bitmap's own colours replace this
        // grey.
        paint.setColor(color);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // SRC_IN keeps bitmap pixels only where the rounded rectangle was painted, which cuts off
        // the corners.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bmp, src, dst, paint);

        return output;
    }

    /**
     * The same rounded-corner mask as cropRoundedCorners, at the bitmap's own size with no scaling
     * or cropping; null gives null.
     */
    public static Bitmap roundCorners(Bitmap bmp, float radius) {

        if (bmp == null) {
            return null;
        }

        Bitmap output = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);

        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bmp, rect, rect, paint);

        return output;
    }
}
