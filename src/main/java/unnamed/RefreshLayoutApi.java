/*
 * Control surface for a pull-to-refresh layout. It exposes the non-null header and footer,
 * animates the spinner, sets drag rate, state, listeners, footer space and the refresh, load-more
 * and no-more-data flags, and offers finish calls. Setters return the interface so calls can be
 * chained.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshLayoutApi {
    @NonNull
    RefreshHeader2 getRefreshHeader();
    @NonNull
    LogEvent getRefreshFooter();
    ValueAnimator animateSpinner(int duration);
    RefreshLayoutApi setDragRate(int dragRate);
    RefreshLayoutApi setState(@NonNull RefreshState state);
    RefreshLayoutApi setOnMultiListener(@NonNull RefreshHeader multiListener);
    RefreshLayoutApi setEnableRefresh(@NonNull RefreshHeader enabled, boolean multiListener);
    RefreshLayoutApi finish();
    RefreshLayoutApi finishWithDelay(int delay, boolean refreshOrLoadMore);
    RefreshLayoutApi setFooterSpace(@NonNull RefreshHeader footerHeight, int enableFooterFollowWhenLoadFinished);
    RefreshLayoutApi setEnableLoadMore(@NonNull RefreshHeader enabled, boolean multiListener);
    RefreshLayoutApi setNoMoreData(boolean noMoreData);
}
