package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.syvetor.debugtool.model.subitem.DebugModelItem;
import com.syvetor.debugtool.model.subitem.DebugModelItemEditFac;

import unnamed.ParamStore;

/**
 * The debug menu's entry of a test eCPM: what is entered (a number, or nothing to turn it off) is kept
 * and read back by the reward-video loader in debug builds.
 */
public class InformationEdit {

    private static final String DEBUG_ECPM_KEY = "debug_ecpm";

    public static String getDebugEcpm() {
        return ParamStore.getInstance().getParam(DEBUG_ECPM_KEY, "");
    }

    public static DebugModelItem create(Activity activity) {
        return DebugModelItemEditFac.createEditItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(
                getDebugEcpm(), "OK", "eCPM", "debug eCPM") {
            @Override
            public boolean onChangeValue(Context context, String value) {
                if (!TextUtils.isEmpty(value)) {
                    try {
                        Double.parseDouble(value);
                    } catch (NumberFormatException e) {
                        return false;
                    }
                }
                ParamStore.getInstance().setParam(DEBUG_ECPM_KEY, value);
                return true;
            }
        });
    }
}
