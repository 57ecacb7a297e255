/*
 * Draws bitmaps and drawables into rectangles of a Canvas (tiled, stretched, centered or
 * center-cropped), builds transformed bitmaps (rotated, downsampled, cropped, rounded, overlaid),
 * and turns a picked image uri into a file path. The canvas drawing helpers wrap their transforms
 * in save/restore, and drawDrawable chooses among them by the MODE_ constants. Loading runs from
 * decodeRotatedBitmap through readPictureDegree, decodeSampledBitmap and rotateBitmap. Path lookup
 * runs from getImagePath to saveBitmap, then getPathFromUri, which classifies the uri with the
 * is...Document checks and queries through getDataColumn. The methods are static and share no
 * state.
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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stateless holder of static helpers; the MODE_ constants are the values drawDrawable accepts as
 * bmMode.
 */
public class ImageUtils2 {
    /**
     * Any bmMode outside these three values makes drawDrawable draw nothing for a BitmapDrawable.
     */
    public static final int MODE_TILE = 0;
    public static final int MODE_STRETCH = 1;
    public static final int MODE_CENTER = 2;

    /* draws the bitmap stretched to fill the destination rectangle */
    public static void drawStretched(Canvas canvas, Bitmap pic,
            int left, int top, int right, int bottom,
            Paint paint) {
        // The two factors are independent, so the aspect ratio is not kept; e.g. a 50x40 bitmap
        // into a 200x80 box gives sX 4.0 and sY 2.0.
        float sX = (float) (right - left) / pic.getWidth();
        float sY = (float) (bottom - top) / pic.getHeight();
        /* save, translate and scale the canvas, draw the bitmap and restore */
        canvas.save();
        // Translating before scaling keeps left/top in unscaled destination units; in the other
        // order the offset would be multiplied by the scale too.
        canvas.translate(left, top);
        canvas.scale(sX, sY);
        canvas.drawBitmap(pic, 0f, 0f, paint);
        canvas.restore();
    }

    /**
     * Draws the bitmap scaled to cover the destination box, centered and
     * clipped to it.
     *
     * @param x Destination x left
     * @param y Destination y top
     * @param x2 Destination x right
     * @param y2 Destination y bottom
     */
    public static void drawCenterCrop(Canvas canvas, Bitmap pic,
            int x, int y, int x2, int y2, Paint paint) {
        // Returning before save() means no unmatched restore() is issued for a null bitmap.
        if (pic == null) return;

        int width = pic.getWidth(), height = pic.getHeight();
        int boxWidth = x2 - x, boxHeight = y2 - y;

        canvas.save();
        // The clip hides the parts of the scaled bitmap that overflow the box; restore() at the
        // end removes it again.
        canvas.clipRect(x, y, x2, y2);

        // Cross-multiplying compares the aspect ratios without division: box 100x100 and bitmap
        // 200x100 give 10000 < 20000, so the bitmap is relatively wider and is scaled to the box
        // height.
        if (boxWidth * height < width * boxHeight) {
            // the bitmap is wider than the box
            float scaleRate = (float) boxHeight / height;
            // Negative when the scaled bitmap overflows; with the example above, scaleRate 1.0
            // gives deltaX (100 - 200) / 2 = -50, so 50 px are clipped on each side.
            int deltaX = (boxWidth - ((int) (width * scaleRate))) / 2;
            canvas.translate(x + deltaX,
                    y + ((boxHeight - ((int) (height * scaleRate))) / 2));
            canvas.scale(scaleRate, scaleRate);
        } else {
            // the bitmap is narrower than the box
            float scaleRate = (float) boxWidth / width;
            // Scaling to the box width instead; e.g. box 100x100 and bitmap 100x200 give scaleRate
            // 1.0 and deltaY -50, cropping top and bottom equally.
            int deltaY = (boxHeight - ((int) (height * scaleRate))) / 2;
            canvas.translate(x + ((boxWidth - ((int) (width * scaleRate))) / 2),
                    y + deltaY);
            canvas.scale(scaleRate, scaleRate);
        }
        canvas.drawBitmap(pic, 0, 0, paint);
        canvas.restore();
    }

    public static void drawCenterInside(Canvas canvas, Bitmap pic,
            int left, int top, int right, int bottom,
            Paint paint) {
        int width = pic.getWidth(), height = pic.getHeight();
        int availW = right - left, availH = bottom - top;
        /* save the canvas */
        canvas.save();
        // Bitmaps that already fit are never enlarged; a 40x30 bitmap in a 100x100 box is drawn at
        // native size, offset by (30, 35).
        if (width <= availW && height <= availH) {
            /* No need to scale, just translate to the middle */
            canvas.translate(left + (availW - width) / 2,
                    top + (availH - height) / 2);
        } else {
            // Same cross-multiplied ratio test, but here the bitmap is fitted inside: avail
            // 200x100 and bitmap 100x200 give 40000 > 10000, so scaleRate 0.5 draws it 50x100 with
            // deltaX 75.
            if (availW * height > width * availH) {
                // the bitmap is taller than the available space
                float scaleRate = (float) availH / height;
                int deltaX = (availW - ((int) (width * scaleRate))) / 2;
                canvas.translate(left + deltaX,
                        top + ((availH - ((int) (height * scaleRate))) / 2));
                canvas.scale(scaleRate, scaleRate);
            } else {
                // the bitmap is wider than the available space
                float scaleRate = (float) availW / width;
                // Width-limited case: the whole width is used and the remaining height is split
                // evenly above and below.
                int deltaY = (availH - ((int) (height * scaleRate))) / 2;
                canvas.translate(
                        left + ((availW - ((int) (width * scaleRate))) / 2),
                        top + deltaY);
                canvas.scale(scaleRate, scaleRate);
            }
        }
        canvas.drawBitmap(pic, 0f, 0f, paint);
        canvas.restore();
    }

    /**
     * @param x Destination x left
     * @param y Destination y top
     * @param x2 Destination x right
     * @param y2 Destination y bottom
     */
    public static void drawTiled(Canvas canvas, Bitmap pic,
            int x, int y, int x2, int y2, Paint paint) {
        // Tiling is used only when the bitmap fits the box in both directions; otherwise the call
        // falls back to a single stretched copy.
        if (pic.getWidth() > (x2 - x) || pic.getHeight() > (y2 - y)) {
            // drawscaled: this bitmap is too large to have a tiled pattern
            // with 0/0 anchor, we'll use a scaled, non-tiled version:
            drawStretched(canvas, pic, x, y, x2, y2, paint);
            return;
        }

        // The rect starts at 0,0 because the canvas is translated to (x, y) first; the repeating
        // shader then lines its first tile up with the box's top-left corner.
        Rect dstRect = new Rect(0, 0, x2 - x, y2 - y);
        Shader shader = new BitmapShader(pic, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT); //创建着色器
        // The caller's paint is borrowed; its previous shader is put back after drawing so the
        // paint is returned as it came.
        Shader oldShader = paint.getShader();
        paint.setShader(shader);
        canvas.save();
        canvas.translate(x, y);
        canvas.drawRect(dstRect, paint);
        paint.setShader(oldShader);
        canvas.restore();

    }

    /**
     * A BitmapDrawable with a null or recycled bitmap draws nothing; a NinePatchDrawable ignores
     * bmMode and paint, and its bounds stay set to the box after the call; any other Drawable type
     * draws nothing.
     */
    public static void drawDrawable(Canvas canvas, Drawable inDrawable,
            int bmMode, int x, int y, int x2, int y2, Paint paint) {
        if (inDrawable instanceof BitmapDrawable) {
            BitmapDrawable pic = ((BitmapDrawable) inDrawable);
            Bitmap bm = pic.getBitmap();
            if (bm != null && !bm.isRecycled()) {
                switch (bmMode) {
                    case MODE_TILE:
                        drawTiled(canvas, bm, x, y, x2, y2, paint);
                        break;
                    case MODE_STRETCH:
                        drawStretched(canvas, bm, x, y, x2, y2, paint);
                        break;
                    case MODE_CENTER:
                        drawCenterInside(canvas, bm, x, y, x2, y2, paint);
                        break;
                }			
	    }
        } else if (inDrawable instanceof NinePatchDrawable) {
            ((NinePatchDrawable) inDrawable).setBounds(x, y, x2, y2);
            ((NinePatchDrawable) inDrawable).draw(canvas);
        }
    }

    /**
     * Rotates about the origin; createBitmap sizes the result to the rotated bounds and filters
     * it, so a 400x300 image rotated 90 becomes 300x400. The input bitmap is returned untouched
     * alongside the new one.
     */
    public static Bitmap rotateBitmap(int degree, Bitmap img) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);

        int width = img.getWidth();
        int height = img.getHeight();

        return Bitmap.createBitmap(img, 0, 0, width, height, matrix, true);
    }

    /**
     * True when the uri's authority equals the decoded constant; getPathFromUri uses it to pick
     * the media-provider branch.
     */
    public static boolean isMediaDocument(Uri uri) {
        return StringCrypt.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * Authority test that selects the external-storage branch of getPathFromUri.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return StringCrypt.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * Authority test that selects the downloads branch of getPathFromUri.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return StringCrypt.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * Authority test used in getPathFromUri's scheme branch to return the last path segment
     * instead of querying.
     */
    public static boolean isGooglePhotosUri(Uri uri) {
        return StringCrypt.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    public static void setScaleMatrix(Matrix matrix,
            int drawableWidth, int drawableHeight, int left, int top, int right, int bottom) {
        // setTranslate resets the matrix, so any earlier content is discarded; preScale then
        // applies before the translation, keeping the offset unscaled.
        matrix.setTranslate(left, top);
        // The 1.01 factor makes the mapped drawable about 1% larger than the box; a 100-wide
        // drawable into a 200-wide box gets 2.02, reaching 202 px.
        matrix.preScale((float) ((right - left) * 1.01 / drawableWidth),
                (float) ((bottom - top) * 1.01 / drawableHeight));
    }

    public static Bitmap decodeRotatedBitmap(String imagePath, int width, int high) {
        Bitmap bitmap;
        try {
            // The EXIF angle is read from the file before decoding; a rotation is applied only for
            // a nonzero angle, and any exception in these steps yields null.
            int orientation = readPictureDegree(imagePath);
            bitmap = decodeSampledBitmap(imagePath, width, high);
            if (orientation != 0) {
                bitmap = rotateBitmap(orientation, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    public static String getDataColumn(Context context, Uri uri, String selection,
            String[] selectionArgs) {
        // Returns the first row's value of the column named by the decoded constant, or null when
        // the query gives no cursor or no rows.
        Cursor cursor = null;
        StringCrypt.decode(new byte[]{}, new byte[]{});
        String[] projection = {};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent;
                // that propagates to the caller after the finally block closes the cursor.
                int column_index = cursor.getColumnIndexOrThrow(StringCrypt.decode(new byte[]{}, new byte[]{}));
                return cursor.getString(column_index);
            }
        } finally {
            // The finally block closes the cursor on both the return inside the try and any
            // exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT) //4.4
    public static String getPathFromUri(final Context context, final Uri uri) {

        // DocumentsContract calls are only reached on API 19 and above, guarded by this flag.
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        // DocumentProvider
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The document id is split on a decoded separator: the first part is the type, the
                // second the remainder used below.
                final String[] split = docId.split(StringCrypt.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];

                // Only a matching type produces a path, built as the external storage root, a
                // decoded separator and the remainder; other types fall through to the final
                // return null.
                if (StringCrypt.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + StringCrypt.decode(new byte[]{}, new byte[]{}) + split[1];
                }

            }
            // DownloadsProvider
            else if (isDownloadsDocument(uri)) {

                final String id = DocumentsContract.getDocumentId(uri);
                // The document id must parse as a long; a non-numeric id throws
                // NumberFormatException out of this method.
                final Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringCrypt.decode(new byte[]{}, new byte[]{})), Long.valueOf(id));

                return getDataColumn(context, contentUri, null, null);
            }
            // MediaProvider
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringCrypt.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];

                // The type selects the images, video or audio table; when it matches none of them,
                // contentUri stays null and is still handed to getDataColumn.
                Uri contentUri = null;
                if (StringCrypt.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringCrypt.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringCrypt.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                // The remainder of the document id is the single selection argument, locating one
                // row in the chosen table.
                final String selection = StringCrypt.decode(new byte[]{}, new byte[]{});
                final String[] selectionArgs = new String[] {
                    split[1]
                };

                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        }
        // MediaStore (and general)
        else if (StringCrypt.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {

            // For this authority the last path segment is returned as the result without any
            // query.
            if (isGooglePhotosUri(uri)) {
                return uri.getLastPathSegment();
            }

            return getDataColumn(context, uri, null, null);
        }
        // File
        else if (StringCrypt.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            // The uri's path is returned as is for this scheme.
            return uri.getPath();
        }

        // Reached for any uri no branch handled, including document uris whose type or authority
        // matched none of the checks.
        return null;
    }

    /**
     * Saves the picked image into the app's pictures folder and returns that path;
     * if saving fails, the path is resolved from the uri instead.
     */
    public static String getImagePath(final Context context, final Uri selectedImage) {
        // The full-size bitmap is first decoded and saved as a copy named with a decoded prefix
        // plus the current millisecond time; any failure in that step is swallowed and the lookup
        // falls back to the uri.
        String path = null;
        String savedPath = null;
        try {
            savedPath = saveBitmap(context,
                    StringCrypt.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis(),
                    MediaStore.Images.Media.getBitmap(context.getContentResolver(), selectedImage));
        } catch (Exception e) {
        }
        if (savedPath != null) {
            return savedPath;
        }
        // On API 19 and above the fallback is always getPathFromUri, so the code below only runs
        // on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return getPathFromUri(context, selectedImage);
        }
        if (selectedImage != null) {
            String uriString = selectedImage.toString();
            // The text after the first ten characters of the uri string is checked against a
            // decoded prefix; a match returns null without querying.
            if (uriString.substring(10, uriString.length())
                    .startsWith(StringCrypt.decode(new byte[]{}, new byte[]{}))) {
                return null;
            }
        }
        String[] projection = {};
        // Legacy lookup: reads the first row of the query and closes the cursor; a null cursor
        // leaves the result null.
        Cursor cursor = context.getContentResolver().query(selectedImage, projection, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            path = cursor.getString(cursor.getColumnIndex(projection[0]));
            cursor.close();
        }
        return path;
    }

    /**
     * Maps the three EXIF rotation values to 90, 180 or 270; normal, mirrored or missing
     * orientation and an IOException all give 0, and the result is logged on every call.
     */
    public static int readPictureDegree(String path) {
        int degree = 0;
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(path);
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(StringCrypt.decode(new byte[]{}, new byte[]{}), ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(StringCrypt.decode(new byte[]{}, new byte[]{}), StringCrypt.decode(new byte[]{}, new byte[]{}) + degree);
        return degree;
    }

    public static Drawable overlayDrawable(Context context, Drawable bottom, Drawable top) {
        // A drawable without an intrinsic size reports -1, and createBitmap then throws for the
        // non-positive dimension.
        int height = bottom.getIntrinsicHeight();
        int width = bottom.getIntrinsicWidth();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int innerHeight = top.getIntrinsicHeight();
        int innerWidth = top.getIntrinsicWidth();

        // The bottom drawable fills the whole bitmap; the top one is drawn at its intrinsic size
        // from the top-left corner, and whatever exceeds the bitmap is cut off.
        bottom.setBounds(0, 0, width, height);
        bottom.draw(canvas);
        top.setBounds(0, 0, innerWidth, innerHeight);
        top.draw(canvas);

        BitmapDrawable bd = new BitmapDrawable(bitmap);
        // Setting the target density makes the result report its size for the display's density
        // rather than the default one.
        bd.setTargetDensity(context.getResources().getDisplayMetrics());
        return bd;
    }

    public static Drawable overlayCornerDrawable(Context context, Drawable bottom, Drawable top) {
        int height = bottom.getIntrinsicHeight();
        int width = bottom.getIntrinsicWidth();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int innerHeight = top.getIntrinsicHeight();
        int innerWidth = top.getIntrinsicWidth();

        bottom.setBounds(0, 0, width, height);
        bottom.draw(canvas);

        canvas.save();
        // Places the top drawable at the top-right corner, inset from the right and top edges by
        // DisplayUtils3.dpToPx(5.0F); with a bottom width of 100, a top width of 24 and an inset
        // of 10 px, the offset is (66, 10).
        canvas.translate(width - innerWidth - DisplayUtils3.dpToPx(5.0F), DisplayUtils3.dpToPx(5.0F));
        top.setBounds(0, 0, innerWidth, innerHeight);
        top.draw(canvas);
        canvas.restore();

        BitmapDrawable bd = new BitmapDrawable(bitmap);
        bd.setTargetDensity(context.getResources().getDisplayMetrics());
        return bd;
    }

    /**
     * Decodes in two passes because the first one consumes the stream: a bounds-only pass fills
     * outWidth/outHeight without allocating pixels, then a sampled decode runs on a reopened
     * stream.
     */
    public static Bitmap decodeSampledBitmap(String filePath, int resWidth, int resHeight) {
        try {
            File f = new File(filePath);
            BitmapFactory.Options baseOpts = new BitmapFactory.Options();
            //仅仅解析图片的属性，不解码图像
            baseOpts.inJustDecodeBounds = true;
            //这个方法可以从文件系统读取文件获得字节流，然后对字节流进行解码，
            // 还可以直接根据一个inputstream得到一个Bitmap位图对象
            try (FileInputStream in = new FileInputStream(f)) {
                BitmapFactory.decodeStream(in, null, baseOpts);
            }

            int scale = 1;
            //调整缩放比例，此数值是1/x
            while (baseOpts.outWidth / scale / 2 >= resWidth && baseOpts.outHeight / scale / 2 >= resHeight) {
                scale *= 2;
            }
            //通过调整采样参数值，即可得到最符合的ImageView的缩略图。
            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            newOpts.inSampleSize = scale;
            //对输入流进行解码
            try (FileInputStream in = new FileInputStream(f)) {
                return BitmapFactory.decodeStream(in, null, newOpts);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException; a file the decoder cannot read returns null from
        // decodeStream instead.
        return null;
    }

    public static Bitmap scaleCenterCrop(Bitmap source, int newWidth, int newHeight) {
        if (source == null) {
            // A null source is returned as null.
            return source;
        }

        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        // 如果已经是指定尺寸，则不进行压缩
        if (sourceWidth == newWidth && sourceHeight == newHeight) {
            // The same instance is returned when the size already matches, so callers cannot
            // assume a new bitmap.
            return source;
        }

        // 缩放比例
        float scale;

        Matrix m = new Matrix();
        {
            // The scale is chosen so the result covers the target: if scaling to the width leaves
            // the height short, the height is used instead; 400x200 into 100x100 gives 200 * 0.25
            // = 50 < 100, so scale is 0.5.
            if (sourceHeight * ((float) newWidth / sourceWidth) < newHeight) {
                // 如果高宽一起缩小，就会出现左右有边距的情况
                scale = ((float) newHeight / sourceHeight);
            } else {
                scale = ((float) newWidth / sourceWidth);
            }
            m.postScale(scale, scale);
        }

        // Continuing the example, the scaled size is 200x100, so overWidth is 100 and the crop
        // starts at x 50, y 0 to take the centered 100x100.
        float overWidth = sourceWidth * scale - newWidth;
        float overHeight = sourceHeight * scale - newHeight;
        if (overWidth > 0 || overHeight > 0) {
            Bitmap tempBitmap = Bitmap.createBitmap(source, 0, 0, sourceWidth, sourceHeight, m, true);

            int x = 0;
            int y = 0;
            if (overWidth > 0) {
                x = (int) overWidth / 2;
            }
            if (overHeight > 0) {
                y = (int) overHeight /2;
            }

            return Bitmap.createBitmap(tempBitmap, x, y, newWidth, newHeight);
        } else {
            // With no overflow the scaled bitmap already has the target size and is returned
            // without a crop.
            return Bitmap.createBitmap(source, 0, 0, sourceWidth, sourceHeight, m, true);
        }
    }

    public static String saveBitmap(Context context, String filename,Bitmap bitmap) {
        String filePathNew = null;
        // Files go to the app-specific external Pictures directory; mkdir creates only that last
        // level.
        String dirNameNew = Environment.DIRECTORY_PICTURES;
        FileOutputStream fos = null;
        try {
            File pictureDir = context.getExternalFilesDir(dirNameNew);
            if (pictureDir != null && (pictureDir.exists() || pictureDir.mkdir())) {
                File outFile = new File(pictureDir, filename);

                // The file name is used exactly as given, and the bitmap is written as JPEG at
                // quality 100.
                fos = new FileOutputStream(outFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                //获得图片路径
                filePathNew = outFile.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        // The absolute path on success; null when no directory is available or writing fails. The
        // stream is closed in finally either way.
        return filePathNew;
    }

    /**
     * 根据圆角处理图片
     */
   public static Bitmap toRoundCorner(Bitmap orig, float pixels) {
       if (orig==null)return null;
        // Masks the bitmap to a rounded rectangle: an opaque rounded shape is drawn first, then
        // SRC_IN keeps the source only where that shape has alpha, leaving the corners
        // transparent. The radius is in pixels.
        Bitmap output = Bitmap.createBitmap(orig.getWidth(), orig
                        .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, orig.getWidth(), orig.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = pixels;

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        // SRC_IN must be set after the mask is drawn; set earlier, the mask itself would be
        // composited away.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(orig, rect, rect, paint);

        return output;
    }

    /**
     * 缩放居中裁减圆角图片
     *
     * @param source    源图片
     * @param newWidth  最终图片宽度
     * @param newHeight 最终图片高度
     * @param pixels    圆角大小
     */
    public static Bitmap toRoundCornerCropped(Bitmap source, float pixels, int newWidth, int newHeight) {
        // Same covering scale as scaleCenterCrop, but the crop is computed in source pixels as
        // desr and drawn straight into a newWidth x newHeight bitmap with the rounded mask.
        if (source == null) return source;
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        int overWidth = 0;
        int overHeight = 0;
        float overWidthF = 0;
        float overHeightF = 0;
        // Stays 1 when the size already matches, so desr then covers the whole source.
        float scale = 1;

        Rect desr = new Rect(0, 0, sourceWidth, sourceHeight);
        if (sourceWidth != newWidth || sourceHeight != newHeight) {
            if (sourceHeight * ((float) newWidth / sourceWidth) < newHeight) {
                // 如果高宽一起缩小，就会出现左右有边距的情况
                scale = ((float) newHeight / sourceHeight);
            } else {
                scale = ((float) newWidth / sourceWidth);
            }
        }

        float overWidthF1 = sourceWidth * scale - newWidth;
        float overHeightF1 = sourceHeight * scale - newHeight;
        if (overWidthF1 > 0 || overHeightF1 > 0) {
            // Converts the overflow back to source units; 400x200 into 100x100 with scale 0.5
            // gives overWidthF 400 - 200 = 200 and overHeightF 0, so desr becomes (100, 0, 300,
            // 200), the centered square.
            overWidthF = sourceWidth - newWidth / scale;
            overHeightF = sourceHeight - newHeight / scale;

            overWidth = 0;
            overHeight = 0;

            if (overWidthF > 0) {
                overWidth = (int) overWidthF / 2;
            }
            if (overHeightF > 0) {
                overHeight = (int) overHeightF / 2;
            }

            desr.set(overWidth, overHeight, sourceWidth - overWidth, sourceHeight - overHeight);
        }

        // A source smaller than the target gets a scale above 1 and no overflow, so the whole
        // source is stretched up into this bitmap.
        Bitmap orig = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(orig);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, orig.getWidth(), orig.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = pixels;

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The source sub-rectangle desr is scaled into the full output rect while the mask limits
        // it to the rounded shape.
        canvas.drawBitmap(source, desr, rect, paint);

        return orig;
    }
}
