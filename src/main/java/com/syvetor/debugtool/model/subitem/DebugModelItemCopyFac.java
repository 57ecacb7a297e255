/*
 * Factory for debug items reported as COPY, whose setting supplies a single default value string.
 * buildItem always returns a new DebugModelItemCopy. The item can hold an UpdateListener, which it
 * stores and returns unchanged.
 */
package com.syvetor.debugtool.model.subitem;

import com.syvetor.debugtool.model.IDebugModelItemSetting;

import java.io.Serializable;

import unnamed.DebugItemFactory;

public class DebugModelItemCopyFac extends DebugItemFactory<DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy> {
    @Override
    public DebugModelItem<DebugModelItemCopy.ISettingCopy> buildItem(DebugModelItemCopy.ISettingCopy data) {
        return new DebugModelItemCopy();
    }

    //设置复制按钮设置
    public static class DebugModelItemCopy extends DebugModelItem<DebugModelItemCopy.ISettingCopy> {

        /**
         * Stays null until setUpdateListener is called, so readers of getUpdateListener must
         * handle null.
         */
        private UpdateListener updateListener;

        public interface ISettingCopy extends IDebugModelItemSetting {
            /**
             * 结果的默认值
             */
            String defaultValue();
        }

        public UpdateListener getUpdateListener() {
            return updateListener;
        }

        public void setUpdateListener(UpdateListener updateListener) {
            this.updateListener = updateListener;
        }

        /**
         * Extending Serializable lets a listener be written out together with whatever serializes
         * it.
         */
        public interface UpdateListener extends Serializable{
            void update();
        }

        @Override
        public DebugModelItemType getItemType() {
            return DebugModelItemType.COPY;
        }
    }
}
