/*
 * Factory for debug items that let the user pick one of several options. buildItem always returns
 * a new DebugModelItemChange reported as CHANGE. The setting describes the chooser page title, the
 * list of options, the default label, and the callback that receives the chosen option.
 */
package com.syvetor.debugtool.model.subitem;

import android.content.Context;

import com.syvetor.debugtool.model.IDebugModelItemSetting;

import java.util.List;

import unnamed.DebugItemFactory;

public class DebugModelItemChangeFac extends DebugItemFactory<DebugModelItemChangeFac.DebugModelItemChange.ISettingChange> {
    @Override
    public DebugModelItem<DebugModelItemChange.ISettingChange> buildItem(DebugModelItemChange.ISettingChange data) {
        return new DebugModelItemChange();
    }

    //切换选项类型的设置项
    public static class DebugModelItemChange extends DebugModelItem<DebugModelItemChange.ISettingChange> {
        /**
         * T is the payload type of each ExpandItem. It ties the option list from defaultValue to
         * the single option handed back in onChangeValue.
         */
        public interface ISettingChange<T> extends IDebugModelItemSetting {
            /**
             * 切换页面的标题
             */
            String changePageTitle();

            /**
             * 所有选项的集合
             */
            List<ExpandItem<T>> defaultValue();

            /**
             * 设置项选择后的回调
             */
            void onChangeValue(Context context, ExpandItem<T> value);

            /**
             * 设置项的默认值
             */
            String defaultChange();
        }


        @Override
        public DebugModelItemType getItemType() {
            return DebugModelItemType.CHANGE;
        }
    }
}
