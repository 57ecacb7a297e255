// Stand-in for the Pangle content SDK type com.bytedance.sdk.dp.IDPWidget (not served by any registry): a news
// widget. Its fragment shows a plain local view in place of the news feed (there is no content service here) and,
// when shown, reports the feed's refresh started and finished to the app's listener, as the SDK does on first load.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class IDPWidget {
    private final DPWidgetNewsParams params;
    private Fragment fragment;

    IDPWidget(DPWidgetNewsParams params) {
        this.params = params;
    }

    public Fragment getFragment() {
        if (fragment == null) fragment = new NewsFragment(params);
        return fragment;
    }

    public static class NewsFragment extends Fragment {
        private final DPWidgetNewsParams params;

        public NewsFragment() {
            this(DPWidgetNewsParams.obtain());
        }

        NewsFragment(DPWidgetNewsParams params) {
            this.params = params;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.WHITE);
            view.setText(params.getChannelCategory() != null ? params.getChannelCategory() : "");
            return view;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            IDPNewsListener listener = params.getListener();
            if (listener != null) {
                listener.onDPRefreshStart();
                listener.onDPRefreshFinish();
            }
        }
    }
}
