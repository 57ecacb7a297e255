package com.syvetor.basis.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.syvetor.basis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaxHeightScrollViewTest {

    private static int measuredHeight(Context context, AttributeSet attrs) {
        MaxHeightScrollView view = new MaxHeightScrollView(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.addView(new View(context), new LinearLayout.LayoutParams(10, 1000));
        view.addView(content);
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        return view.getMeasuredHeight();
    }

    @Test
    public void maxHeightAttributeCapsTheHeight() { // job 44
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet capped = Robolectric.buildAttributeSet().addAttribute(R.attr.maxHeight, "120px").build();
        assertEquals(120, measuredHeight(context, capped));
        assertEquals(800, measuredHeight(context, Robolectric.buildAttributeSet().build()));
    }
}
