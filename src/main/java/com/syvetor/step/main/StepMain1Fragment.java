/*
 * Step-module page routed as /step/main/StepMain1Fragment. It inflates fragment_step_main_1 and,
 * once the view exists, places a ReviewSurfaceView into the fl_container frame of that layout.
 */
package com.syvetor.step.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RomUtils;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.step.R;
import com.syvetor.wallpager.ReviewSurfaceView;

import unnamed.StringCrypt;

@Route(path = "/step/main/StepMain1Fragment")
public class StepMain1Fragment extends LayoutBaseFragment {

    @Override
    public int layoutResID() {
        return R.layout.fragment_step_main_1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FrameLayout flContainer = view.findViewById(R.id.fl_container);


        // The surface view is created with the fragment's context, marked visible and bound to its
        // own SurfaceHolder before it is added to the container, so it is fully set up when it
        // enters the layout.
        ReviewSurfaceView Holder = new ReviewSurfaceView(getContext());
        Holder.setVisible(true);
        Holder.attachHolder(Holder.getHolder());
        flContainer.addView(Holder);

        StringCrypt.decode(new byte[]{}, new byte[]{});

        RomUtils.getRomInfo().toString();
    }

}
