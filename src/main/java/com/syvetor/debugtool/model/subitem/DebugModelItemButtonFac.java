/*
 * Factory for debug-panel button items whose settings supply a title and a click callback.
 * buildItem always returns a fresh DebugModelItemButton reported as BUTTON. createItem first swaps
 * a MISettingButton2 that carries a DebugModel for a new MISettingButton2 with the same title and
 * model, then delegates to the base factory. Every other setting goes to the base factory
 * unchanged.
 */
package com.syvetor.debugtool.model.subitem;

import android.content.Context;

import com.syvetor.debugtool.model.DebugModel;
import com.syvetor.debugtool.model.IDebugModelItemSetting;

import unnamed.DebugItemFactory;

public class DebugModelItemButtonFac extends DebugItemFactory<DebugModelItemButtonFac.DebugModelItemButton.ISettingButton> {

    @Override
    public DebugModelItem<DebugModelItemButton.ISettingButton> buildItem(DebugModelItemButton.ISettingButton isValues) {
        return new DebugModelItemButton();
    }

    @Override
    public DebugModelItem createItem(DebugModelItemButton.ISettingButton data) {
        // A MISettingButton2 whose model is null takes the plain path below.
        if (data instanceof MISettingButton2) {
            if (((MISettingButton2) data).debugModel != null) {
                // The replacement is an anonymous subclass whose onClick also does nothing. Only
                // the title and model carry over.
                DebugModelItemButton.ISettingButton settingButton = new MISettingButton2(data.showTitle(), ((MISettingButton2) data).debugModel) {
                    @Override
                    public void onClick(Context context) {
                    }
                };
                return super.createItem(settingButton);
            }
        }
        return super.createItem(data);
    }

    public static class MISettingButton2 extends MISettingButton {
        private DebugModel debugModel;

        public MISettingButton2(String titleName, DebugModel debugModel) {
            super(titleName);
            this.debugModel = debugModel;
        }

        @Override
        public void onClick(Context context) {

        }
    }

    /**
     * The title is fixed at construction, so subclasses only have to supply onClick.
     */
    public static abstract class MISettingButton implements DebugModelItemButton.ISettingButton {

        private final String showTitle;

        public MISettingButton(String titleName) {
            this.showTitle = titleName;
        }

        @Override
        public String showTitle() {
            return showTitle;
        }
    }

    public static class DebugModelItemButton extends DebugModelItem<DebugModelItemButton.ISettingButton> {

        @Override
        public DebugModelItemType getItemType() {
            return DebugModelItemType.BUTTON;
        }

        /**
         * The Context comes from the caller at click time, because the setting stores none of its
         * own.
         */
        public interface ISettingButton extends IDebugModelItemSetting {
            void onClick(Context context);
        }
    }

}
