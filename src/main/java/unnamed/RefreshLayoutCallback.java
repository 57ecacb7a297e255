/*
 * Callback whose single method receives a non-null VipgiftRefreshLayout.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syvetor.basis.widget.refreshlayout.VipgiftRefreshLayout;

public interface RefreshLayoutCallback {

    void onRefreshLayout(@NonNull VipgiftRefreshLayout layout);

}
