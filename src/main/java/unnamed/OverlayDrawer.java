package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.format.DateFormat;

import java.util.Date;

/**
 * 预览壁纸上层: 在画面上方居中画出当前时间和日期
 */
public class OverlayDrawer {

    private final Context context;
    private final Paint timePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint datePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OverlayDrawer(Context context) {
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        timePaint.setColor(Color.WHITE);
        timePaint.setTextAlign(Paint.Align.CENTER);
        timePaint.setTypeface(Typeface.DEFAULT_BOLD);
        timePaint.setTextSize(56 * density);
        timePaint.setShadowLayer(2 * density, 0, density, 0x66000000);
        datePaint.setColor(Color.WHITE);
        datePaint.setTextAlign(Paint.Align.CENTER);
        datePaint.setTextSize(16 * density);
        datePaint.setShadowLayer(2 * density, 0, density, 0x66000000);
    }

    public void draw(Canvas canvas) {
        Date now = new Date();
        String time = DateFormat.getTimeFormat(context).format(now);
        String date = DateFormat.getLongDateFormat(context).format(now);
        float centerX = canvas.getWidth() / 2f;
        float timeY = canvas.getHeight() / 6f;
        canvas.drawText(time, centerX, timeY, timePaint);
        canvas.drawText(date, centerX, timeY + datePaint.getTextSize() * 1.8f, datePaint);
    }
}
