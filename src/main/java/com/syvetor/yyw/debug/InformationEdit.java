/*
 * Builds a debug settings page whose items read values from the ParamStore singleton and write
 * checked user input back to it. Getters look up a stored string under a key from
 * StringCrypt.decrypt and parse it, and setters pass through private save helpers that call
 * setParam. buildDebugModel seeds each edit item with the current stored value. Each item's
 * onChangeValue callback checks the new text; on rejection it shows a toast and returns false,
 * otherwise it stores the text and returns true. The finished items are appended to a DebugModel
 * created with the application context.
 */
package com.syvetor.yyw.debug;

import android.content.Context;
import android.text.TextUtils;

import com.syvetor.debugtool.model.DebugModel;
import com.syvetor.debugtool.model.subitem.DebugModelItem;
import com.syvetor.debugtool.model.subitem.DebugModelItemButtonFac;
import com.syvetor.debugtool.model.subitem.DebugModelItemEditFac;

import unnamed.AppSupportUtils;
import unnamed.ParamStore;
import unnamed.StringCrypt;
import unnamed.ToastUtils2;

public class InformationEdit {
    /**
     * These static finals are decrypted once, when the class is initialized, whereas the methods
     * below decrypt their keys again on every call.
     */
    private static final String chargeCounterKey= StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String intKey= StringCrypt.decrypt(new byte[]{}, new byte[]{});
    private static final String altIntKey= StringCrypt.decrypt     (new byte[]{}, new byte[]{});
    private static final String webUrlKey= StringCrypt.decrypt     (new byte[]{}, new byte[]{});
    private static final String powerLevelKey= StringCrypt.decrypt (new byte[]{}, new byte[]{});
    private static final String debugModelKey= StringCrypt.decrypt(new byte[]{}, new byte[]{});
    /**
     * The URL edit item in buildDebugModel uses this result as its initial text.
     */
    public static String getStringSetting() {
        return ParamStore.getInstance().getParam(StringCrypt.decrypt(new byte[]{}, new byte[]{}), "");
    }

    private static void saveAddStep(String addStep) {
        ParamStore.getInstance().setParam(StringCrypt.decrypt(new byte[]{}, new byte[]{}), String.valueOf(addStep));
    }

    /**
     * Any NumberFormatException, including one from a null param, is printed and turned into 0.
     * For example, "12" gives 12 and "12a" gives 0.
     */
    public static int getIntSetting() {
        try {
            String param = ParamStore.getInstance().getParam(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return Integer.parseInt(param);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Follows the same parse-or-0 pattern and seeds the second numeric edit item's initial text.
     */
    public static int getAltIntSetting() {
        try {
            String param = ParamStore.getInstance().getParam(StringCrypt.decrypt(new byte[]{},  new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return Integer.parseInt(param);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }
    private static void saveWebUrl(String webUrl) {
        ParamStore.getInstance().setParam(StringCrypt.decrypt(new byte[]{},  new byte[]{}), webUrl);
    }
    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case; any other text, or null,
     * gives false.
     */
    public static boolean getBooleanSetting(){
        return Boolean.parseBoolean(ParamStore.getInstance().getParam(StringCrypt.decrypt(new byte[]{},  new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{})));
    }
    public static void setWebUrl(String step) {
        saveWebUrl(step);
    }
    /**
     * The value is already a String, so String.valueOf changes nothing except turning null into
     * "null".
     */
    private static void savePowerLevel(String powerLevel) {
        ParamStore.getInstance().setParam(StringCrypt.decrypt(new byte[]{},  new byte[]{}), String.valueOf(powerLevel));
    }

    private static void saveChargeCounter(String chargeCounter) {
        ParamStore.getInstance().setParam(StringCrypt.decrypt(new byte[]{},new byte[]{}), String.valueOf(chargeCounter));
    }
    public static void setChargeCounter(String step) {
        saveChargeCounter(step);
    }
    public static void setPowerLevel(String step) {
        savePowerLevel(step);
    }

    /**
     * The edits accept anything Long.parseLong takes, but this reads with Integer.parseInt. A
     * saved "3000000000" is therefore read back as 0.
     */
    public static int getPowerLevel() {
        try {
            String param = ParamStore.getInstance().getParam(StringCrypt.decrypt(new byte[]{},new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            return Integer.parseInt(param);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }
    private static void saveBooleanSetting(String booleanStr) {
        ParamStore.getInstance().setParam(StringCrypt.decrypt(new byte[]{}, new byte[]{}), booleanStr);
    }

    /**
     * Each getter runs once, while the model is built, so the initial texts show the stored values
     * at that moment.
     */
    public static DebugModel buildDebugModel() {
        DebugModelItem itemPowerLevel = DebugModelItemEditFac.createEditItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(String.valueOf(getPowerLevel()),
                StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                StringCrypt.decrypt(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String newValue) {
                // Empty input skips both the check and the save and still returns true, so
                // clearing the field keeps the stored value.
                if (!TextUtils.isEmpty(newValue)) {
                    try {
                        // only numeric input is accepted
                        Long.parseLong(newValue);
                        // The value is saved only after the parse succeeds, and the original text
                        // is stored rather than the parsed number. For example, "007" is saved as
                        // "007" and later read back as 7.
                        setPowerLevel(newValue);

                    } catch (NumberFormatException e) {
                        // Returning false tells the editor the value was rejected; the toast uses
                        // the callback's context.
                        ToastUtils2.showToast(context, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        return false;
                    }
                }
                return true;
            }
        });

        DebugModelItem itemPowerCharge = DebugModelItemEditFac.createEditItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit
                (String.valueOf(getAltIntSetting()),
                StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                StringCrypt.decrypt(new byte[]{}, new byte[]{})) {

            @Override
            public boolean onChangeValue(Context context, String newValue) {
                if (!TextUtils.isEmpty(newValue)) {
                    try {
                        // The same numeric check applies, so a value such as "-5" passes and is
                        // saved.
                        Long.parseLong(newValue);
                        setChargeCounter(newValue);
                    } catch (NumberFormatException e) {
                        ToastUtils2.showToast(context, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        return false;
                    }
                }

                return true;
            }
        });

        DebugModelItem itemUrl2 = DebugModelItemEditFac.createEditItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(getStringSetting(),
                StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                StringCrypt.decrypt(new byte[]{}, new byte[]{})) {

            @Override
            public boolean onChangeValue(Context context, String newValue) {
                // Unlike the numeric items, empty text passes this check and is saved by
                // setWebUrl, which clears the stored URL. Non-empty text must start with a
                // decrypted prefix.
                if (!newValue.isEmpty() && !newValue.startsWith(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
                    // This toast uses the application context, not the callback's context.
                    ToastUtils2.showToast(AppSupportUtils.getApplication(), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    return false;
                }
                setWebUrl(newValue);
                return true;
            }
        });
        // This button comes from a DebugModelItemButtonFac instance rather than a static factory
        // method; its label is decrypted here.
        DebugModelItem itemAddStep2 = new DebugModelItemButtonFac().createItem(
                new DebugModelItemButtonFac.MISettingButton(StringCrypt.decrypt(new byte[]{}, new byte[]{})) {
                    @Override
                    public void onClick(Context context) {

                    }
                });
        // appendItem returns the model, so the calls chain. The items are added in this order:
        // button, power level, second numeric item, URL.
        return DebugModel.newDebugModel(AppSupportUtils.getApplication(), StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                .appendItem(itemAddStep2)
                .appendItem(itemPowerLevel)
                .appendItem(itemPowerCharge)
                .appendItem(itemUrl2);
    }
}
