/*
 * Factory for debug items reported as SWITCH, an on/off toggle. buildItem always returns a new
 * DebugModelItemSwitch. The setting gives the initial checked state, a callback for each change,
 * and a canClick flag.
 */
package com.syvetor.debugtool.model.subitem;

import android.content.Context;

import com.syvetor.debugtool.model.IDebugModelItemSetting;

import unnamed.DebugItemFactory;

public class DebugModelItemSwitchFac extends DebugItemFactory<DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch> {
    @Override
    public DebugModelItem<DebugModelItemSwitch.ISettingSwitch> buildItem(DebugModelItemSwitch.ISettingSwitch data) {
        return new DebugModelItemSwitch();
    }


    //设置开关类型的按钮
    public static class DebugModelItemSwitch extends DebugModelItem<DebugModelItemSwitch.ISettingSwitch> {
        public interface ISettingSwitch extends IDebugModelItemSetting {
            /**
             * 默认的选择值
             */
            boolean defaultValue();

            /**
             * 选中变化时的回调
             */
            void onChangeValue(Context context, boolean isChecked);


            boolean canClick();
        }

        @Override
        public DebugModelItemType getItemType() {
            return DebugModelItemType.SWITCH;
        }
    }
}
