package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.basis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreFooterTest {

    @Test
    public void footerShowsTheViewOfItsStatusWithTheHintItWasGiven() { // job 44
        LoadMoreFooter footer = new LoadMoreFooter();
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(footer.getLayoutId(), null);
        BaseViewHolder holder = new BaseViewHolder(view);
        footer.setNoMoreHint("no more ads");

        footer.setLoadMoreStatus(BaseLoadMoreView.STATUS_END);
        footer.convert(holder);
        assertEquals(View.VISIBLE, view.findViewById(R.id.load_more_load_end_view).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.load_more_loading_view).getVisibility());
        assertEquals("no more ads", ((TextView) view.findViewById(R.id.tv_no_more_data)).getText().toString());

        footer.setLoadMoreStatus(BaseLoadMoreView.STATUS_LOADING);
        footer.convert(holder);
        assertEquals(View.VISIBLE, view.findViewById(R.id.load_more_loading_view).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.load_more_load_end_view).getVisibility());
    }
}
