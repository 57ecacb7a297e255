/*
 * Supplies the load-more footer for a list adapter: its layout, the ids of its loading, failed and
 * end views, and the texts bound on each convert. Hints set through the two setters replace the
 * default texts, but only when they are non-empty.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.basis.R;

public class LoadMoreFooter extends BaseLoadMoreView {


    private String loadFailHint;
    private String noMoreHint;

    @Override
    public void setNoMoreHint(String noMoreHint) {
        this.noMoreHint = noMoreHint;
    }

    @Override
    public void setLoadFailHint(String loadFailHint) {
        this.loadFailHint = loadFailHint;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // Each text is reset to its default first, so a recycled holder does not keep a hint that
        // has since been cleared or set to empty.
        holder.setText(R.id.tv_no_more_data, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(noMoreHint)) {
            holder.setText(R.id.tv_no_more_data, noMoreHint);
        }
        holder.setText(R.id.tv_fail_prompt, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(loadFailHint)) {
            // The failure hint gets a fixed decoded suffix appended; the no-more hint is shown as
            // given.
            holder.setText(R.id.tv_fail_prompt, loadFailHint + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
        holder.setText(R.id.loading_text, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        // Runs after all three texts are set, so the base class works on a holder whose texts are
        // final.
        super.convert(holder);
    }


    @Override
    public int getLayoutId() {
        return R.layout.view_simple_load_more2;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
