/*
 * Static helpers for path and canvas drawing in Lottie-based rendering, plus small utilities for
 * bitmaps, I/O errors and system settings. Trimming takes the start, end and offset of a trim
 * animation, turns them into lengths along the path with a PathMeasure, and replaces the path with
 * the kept segment or segments. Scratch PathMeasure, Path and float[4] objects are held per
 * thread, so concurrent callers never share them; isDegenerate and getMatrixScale both overwrite
 * all four floats before mapping.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

import java.io.Closeable;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class DrawUtils {
	public static final int BILLION = 1000000000;
	
	private static final ThreadLocal<PathMeasure> pathMeasureLocal = new ThreadLocal<PathMeasure>() {
		@Override
		public PathMeasure initialValue() {
			return new PathMeasure();
		}
	};
	
	private static final ThreadLocal<Path> pathLocal = new ThreadLocal<Path>() {
		@Override
		public Path initialValue() {
			return new Path();
		}
	};
	
	private static final ThreadLocal<Path> tempPathLocal = new ThreadLocal<Path>() {
		@Override
		public Path initialValue() {
			return new Path();
		}
	};
	
	private static final ThreadLocal<float[]> floatsLocal = new ThreadLocal<float[]>() {
		@Override
		public float[] initialValue() {
			return new float[4];
		}
	};
	
	private static final float SQRT2_OVER_2 = (float) (Math.sqrt(2) / 2);
	
	private DrawUtils() {}
	
	public static boolean isDegenerate(Matrix matrix) {
		// Maps the origin and one distant point through the matrix. If the two results share an x
		// or a y, the matrix collapses an axis; for example, a scale of 0 on x maps both points to
		// x = 0.
		float[] size = floatsLocal.get();
		size[0] = 0;
		size[1] = 0;
		size[2] = 37394.730f;
		size[3] = 39575.234f;
		matrix.mapPoints(size);
		return size[0] == size[2] || size[1] == size[3];
	}
	
	public static Path createCurvePath(PointF start, PointF end, PointF cp1, PointF cp2) {
		Path path = new Path();
		path.moveTo(start.x, start.y);
		// Control points are offsets from start and end. If either is null, or both have zero
		// length, the result is a straight line.
		if (cp1 != null && cp2 != null && (cp1.length() != 0 || cp2.length() != 0)) {
			path.cubicTo(start.x + cp1.x, start.y + cp1.y, end.x + cp2.x, end.y + cp2.y, end.x, end.y);
		} else {
			path.lineTo(end.x, end.y);
		}
		return path;
	}
	
	public static float getDisplayDensity() {
		return Resources.getSystem().getDisplayMetrics().density;
	}
	
	public static void saveLayerCompat(Canvas canvas, RectF rect, Paint paint) {
		saveLayerCompat(canvas, rect, paint, Canvas.ALL_SAVE_FLAG);
	}
	
	public static void saveLayerCompat(Canvas canvas, RectF rect, Paint paint, int flags) {
		LottieGlobals.beginSection("");
		// Below API 23 the flags overload is used; from 23 on the two-argument form is used and
		// flags are ignored.
		if (Build.VERSION.SDK_INT < 23) {
			canvas.saveLayer(rect, paint, flags);
		} else {
			canvas.saveLayer(rect, paint);
		}
		LottieGlobals.endSection("");
	}
	
	public static void applyTrim(Path path,
		@Nullable TrimPathContent animation) {
		if (animation == null || animation.isHidden()) {
			return;
		}
		// Start and end arrive as percentages and the offset in degrees, so all three become
		// fractions of the path length; start 80 becomes 0.8 and offset 180 becomes 0.5.
		float start = ((FloatKeyframeAnimation) animation.getStartAnimation()).getValue() / 100f;
		float end = ((FloatKeyframeAnimation) animation.getEndAnimation()).getValue() / 100f;
		float offset = ((FloatKeyframeAnimation) animation.getOffsetAnimation()).getValue() / 360f;
		applyTrimWithOffset(path, start, end, offset);
	}
	
	public static void applyTrimWithOffset(Path path, float start, float end, float offset) {
		// Every early return below closes this trace section, so begin and end calls stay paired.
		LottieGlobals.beginSection("applyTrimPathIfNeeded");
		PathMeasure pathMeasure = pathMeasureLocal.get();
		Path trimPath = pathLocal.get();
		Path remainingPath = tempPathLocal.get();
		pathMeasure.setPath(path, false);
		float length = pathMeasure.getLength();
		if (start == 1f && end == 0f) {
			// this is a rare case so lets just return quickly
			LottieGlobals.endSection("applyTrimPathIfNeeded");
			return;
		}
		
		// Too short to trim, or the trim covers the whole path: leave the path unchanged.
		if (length < 1f || Math.abs(end - start - 1) < .01) {
			LottieGlobals.endSection("applyTrimPathIfNeeded");
			return;
		}
		
		// Example: length 100, start 0.8, end 0.2 and offset 0.5 give min 20 and max 80, shifted
		// to 70 and 130. The first segment 70..130 is clamped by getSegment to 70..100. The max >
		// length branch then adds 0..30.
		float absoluteStart = start * length;
		float absoluteEnd = end * length;
		float min = Math.min(absoluteStart, absoluteEnd);
		float max = Math.max(absoluteStart, absoluteEnd);
		
		float offsetLength = offset * length;
		min += offsetLength;
		max += offsetLength;
		
		// Both ends past the length means the whole window has moved a full lap, so both are
		// wrapped; when only max overshoots it stays above length and is split below.
		if (min >= length && max >= length) {
			min = MathUtil.wrap(min, length);
			max = MathUtil.wrap(max, length);
		}
		
		if (min < 0) {
			min = MathUtil.wrap(min, length);
		}
		if (max < 0) {
			max = MathUtil.wrap(max, length);
		}
		
		// If the start and end are the same, return an empty path.
		if (min == max) {
			path.reset();
			LottieGlobals.endSection("applyTrimPathIfNeeded");
			return;
		}
		
		// If the trim path has rotated around the path, we need to shift it by the length before trimming.
		if (min >= max) {
			// A negative min makes the min < 0 branch add the tail from min + length to the end,
			// while getSegment clamps the negative start to 0.
			min -= length;
		}
		trimPath.reset();
		// The last argument starts each segment with a moveTo, so the two pieces stay separate
		// contours when joined.
		pathMeasure.getSegment(min, max, trimPath, true);
		
		if (max > length) {
			remainingPath.reset();
			pathMeasure.getSegment(0, max % length, remainingPath, true);
			trimPath.addPath(remainingPath);
		} else if (min < 0) {
			remainingPath.reset();
			pathMeasure.getSegment(min + length, length, remainingPath, true);
			trimPath.addPath(remainingPath);
		}
		// The caller's path object is overwritten in place.
		path.set(trimPath);
		LottieGlobals.endSection("applyTrimPathIfNeeded");
	}
	
	public static void closeQuietly(Closeable c) {
		// Null is ignored and checked exceptions from close are dropped, but runtime exceptions
		// propagate.
		if (c != null) {
			try {
				c.close();
			} catch (RuntimeException rethrown) {
				throw rethrown;
			} catch (Exception ignored) {
			}
		}
	}
	
	public static float getMatrixScale(Matrix matrix) {
		float[] points = floatsLocal.get();
		points[0] = 0;
		points[1] = 0;
		// This vector has length 1, so its mapped length is the matrix's scale factor. Subtracting
		// the mapped origin removes translation; a uniform scale of 2 gives 2.
		points[2] = SQRT2_OVER_2;
		points[3] = SQRT2_OVER_2;
		matrix.mapPoints(points);
		return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
	}
	
	public static Bitmap createBitmapFromPath(Path path) {
		
		RectF rectF = new RectF();
		path.computeBounds(rectF, false);
		
		// The bitmap spans from 0,0 to the bounds' right and bottom, so the path is drawn at its
		// own coordinates; a right or bottom that truncates to 0 or less makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap((int) rectF.right, (int) rectF.bottom, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new LPaint();
		paint.setAntiAlias(true);
		paint.setColor(Color.BLUE);
		canvas.drawPath(path, paint);
		return bitmap;
	}
	
	
	public static Bitmap resizeBitmap(Bitmap orignBitmap, int newWidth, int newHeight) {
		int width = orignBitmap.getWidth();
		int height = orignBitmap.getHeight();
		// The same instance is returned when no resize is needed; otherwise the original is
		// recycled, so callers must drop their reference to it.
		if (width == newWidth && height == newHeight) {
			return orignBitmap;
		}
		Bitmap bitmap = Bitmap.createScaledBitmap(orignBitmap, newWidth, newHeight, true);
		orignBitmap.recycle();
		return bitmap;
	}
	
	
	public static boolean isExpectedIOException(Throwable throwable) {
		return throwable instanceof SocketException
				|| throwable instanceof ClosedChannelException
				|| throwable instanceof InterruptedIOException
				|| throwable instanceof ProtocolException
				|| throwable instanceof SSLException
				|| throwable instanceof UnknownHostException
				|| throwable instanceof UnknownServiceException;
	}
	
	/**
	 * 获取系统动画时间缩放比例
	 */
	public static float getAnimatorDurationScale(Context context) {
		// Falls back to 1.0 when the setting is absent; from API 17 the setting is read from
		// Settings.Global.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			return Settings.Global.getFloat(context.getContentResolver(),
					Settings.Global.ANIMATOR_DURATION_SCALE,
					1.0f);
		} else {
			return Settings.System.getFloat(context.getContentResolver(),
					Settings.System.ANIMATOR_DURATION_SCALE,
					1.0f);
		}
	}
	
	/**
	 * 从a开始依次比较， a >= b 返回true, 否则返回false;
	 *
	 * @param aL a0
	 * @param aM a1
	 * @param aS a2
	 * @param bL b0
	 * @param bM b1
	 * @param bS b2
	 */
	public static boolean isLexicallyGreater(int aL, int aM, int aS, int bL, int bM, int bS) {
		// compare a to b lexically.
		if (aL < bL) {
			return false;
		}
		if (aL > bL) {
			return true;
		}
		if (aM < bM) {
			return false;
		}
		if (aM > bM) {
			return true;
		}
		// Ties in the first two fields fall through to the last, and full equality counts as true:
		// (1,2,3) vs (1,2,3) is true, while (1,2,2) vs (1,2,3) is false.
		return aS >= bS;
	}
	
	/**
	 * 对float 哈希
	 */
	public static int hashFloats(float aL, float aM, float aS, float aValue) {
		// Zero components are skipped rather than zeroing the hash. Each other component
		// multiplies the running value, truncated to int; (2, 0, 0, 0) gives (int)(31 * 17 * 2) =
		// 1054.
		int result = 17;
		if (aL != 0) {
			result = (int) (31 * result * aL);
		}
		if (aM != 0) {
			result = (int) (31 * result * aM);
		}
		if (aS != 0) {
			result = (int) (31 * result * aS);
		}
		if (aValue != 0) {
			result = (int) (31 * result * aValue);
		}
		return result;
	}
}
