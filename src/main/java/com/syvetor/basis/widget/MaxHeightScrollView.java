/*
 * ScrollView that caps its own height at an optional maxHeight attribute read from XML. When
 * maxHeight is positive, measuring is redone with an AT_MOST spec of that size. Content shorter
 * than the cap still wraps, and taller content scrolls inside the cap. A value of zero or a
 * missing attribute keeps the normal ScrollView behaviour.
 */
package com.syvetor.basis.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.syvetor.basis.R;

public class MaxHeightScrollView extends ScrollView {

    private int maxHeight;

    /**
     * Built from code there are no attributes, so maxHeight stays 0 and no cap applies.
     */
    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }


    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // getLayoutDimension also accepts match_parent (-1) and wrap_content (-2). Both are
        // negative, fail the > 0 check, and so disable the cap.
        maxHeight = (int) arr.getLayoutDimension(R.styleable.MaxHeightScrollView_maxHeight, 0);
        arr.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This second call replaces the result of the first. For example, a 300px maxHeight under
        // a parent allowing 800px measures at most 300px.
        super.onMeasure(widthMeasureSpec, maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec);
    }
}
