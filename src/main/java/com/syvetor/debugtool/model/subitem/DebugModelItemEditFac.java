/*
 * Factory for debug items reported as EDIT, where the user types a value into a dialog. buildItem
 * always returns a new DebugModelItemEdit. ISettingEditAdapter fills in the dialog title and
 * right-button label from fixed encrypted strings. JumpTestISettingEdit takes all four texts in
 * its constructor and leaves only onChangeValue to implement. createEditItem turns such a setting
 * into an item through a fresh factory.
 */
package com.syvetor.debugtool.model.subitem;

import android.content.Context;

import com.syvetor.debugtool.model.IDebugModelItemSetting;

import unnamed.DebugItemFactory;
import unnamed.StringCrypt;

public class DebugModelItemEditFac extends DebugItemFactory<DebugModelItemEditFac.DebugModelItemEdit.ISettingEdit> {

    @Override
    public DebugModelItem<DebugModelItemEdit.ISettingEdit> buildItem(DebugModelItemEdit.ISettingEdit data) {
        return new DebugModelItemEdit();
    }

    //设置输入类型的按钮
    public static class DebugModelItemEdit extends DebugModelItem<DebugModelItemEdit.ISettingEdit> {

        @Override
        public DebugModelItemType getItemType() {
            return DebugModelItemType.EDIT;
        }

        /**
         * Subclasses still provide defaultValue, showTitle and onChangeValue. Each call decrypts
         * its label again instead of caching it.
         */
        public static abstract class ISettingEditAdapter implements ISettingEdit {

            @Override
            public String editDialogTitleShow() {
                return StringCrypt.decrypt(new byte[]{},
                        new byte[]{});
            }

            @Override
            public String rightButtonShow() {
                return StringCrypt.decrypt(new byte[]{},
                        new byte[]{});
            }
        }

        public static abstract class JumpTestISettingEdit implements ISettingEdit {
            private final String showTitle;
            private final String defaultValue;
            private final String rightButtonShow;
            private final String editDialogTitleShow;

            /**
             * Argument order differs from field order: default value, right button label, dialog
             * title, then item title. Swapping two arguments mislabels the dialog without any
             * error.
             */
            public JumpTestISettingEdit(String defaultValue, String rightButtonShow, String editDialogTitleShow, String title) {
                this.defaultValue = defaultValue;
                this.rightButtonShow = rightButtonShow;
                this.editDialogTitleShow = editDialogTitleShow;
                this.showTitle = title;
            }

            @Override
            public String defaultValue() {
                return defaultValue;
            }

            @Override
            public String editDialogTitleShow() {
                return editDialogTitleShow;
            }

            @Override
            public String rightButtonShow() {
                return rightButtonShow;
            }

            @Override
            public String showTitle() {
                return showTitle;
            }
        }

        public interface ISettingEdit extends IDebugModelItemSetting {

            /**
             * 文本输入框中展示的默认值
             */
            String defaultValue();

            /**
             * 编辑弹窗的标题展示
             */
            String editDialogTitleShow();

            /**
             * 编辑弹窗的右按钮展示
             */
            String rightButtonShow();

            boolean onChangeValue(Context context, String value);
        }
    }

    /**
     * A new factory per call keeps no state between items. The result is whatever the base
     * factory's createItem builds for this setting.
     */
    public static DebugModelItem createEditItem(DebugModelItemEdit.JumpTestISettingEdit settingEdit) {
        DebugModelItem debugModelItem = new DebugModelItemEditFac().createItem(settingEdit);
        return debugModelItem;
    }
}
