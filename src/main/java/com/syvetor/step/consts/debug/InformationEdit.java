/*
 * Builds a debug settings page of edit, button and switch items, and keeps its numeric and text
 * settings in ParamStore. buildDebugModel creates each item with callbacks that check input, call
 * RequestService or StepCounterService, or open a debug activity, and returns the items in a fixed
 * display order. The public getters and setters are the shared state: each setter hands off to a
 * private save method that writes one ParamStore key, and each getter reads that key back, parsing
 * numbers with Integer.parseInt and falling back to 0. Edit items take their starting text from
 * these getters once, while the model is built.
 */
package com.syvetor.step.consts.debug;

import android.content.Context;
import android.text.TextUtils;

import com.syvetor.debugtool.model.DebugModel;
import com.syvetor.debugtool.model.subitem.DebugModelItem;
import com.syvetor.debugtool.model.subitem.DebugModelItemButtonFac;
import com.syvetor.debugtool.model.subitem.DebugModelItemEditFac;
import com.syvetor.debugtool.model.subitem.DebugModelItemSwitchFac;
import com.syvetor.step.step.StepCounterService;

import unnamed.AppSupportUtils;
import unnamed.ParamStore;
import unnamed.RequestService;
import unnamed.StringCrypt;
import unnamed.ToastUtils2;

public class InformationEdit {

    private static final String titleText               = StringCrypt.decode(new byte[]{},new byte[]{});
    private static final String hintText                = StringCrypt.decode(new byte[]{},new byte[]{});
    private static final String unitText                = StringCrypt.decode(new byte[]{},new byte[]{});
    private static final String stepKey            = StringCrypt.decode(new byte[]{},new byte[]{});
    private static final String urlKey                  = StringCrypt.decode(new byte[]{},new byte[]{});
    private static final String addStepKey = StringCrypt.decode(new byte[]{},new byte[]{});

    /**
     * Creates a new set of items on every call and caches nothing, so each call rereads ParamStore
     * for the starting text of the edit items.
     */
    public static DebugModel buildDebugModel() {

        // Sends a typed number straight to the server without storing it in ParamStore; the same
        // parsed int goes in as both arguments of reportWithUserInfo, and the empty first
        // constructor argument makes the field start blank.
        DebugModelItem m1 = DebugModelItemEditFac.createEditItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit("",StringCrypt.decode(new byte[]{},new byte[]{}), StringCrypt.decode(new byte[]{},new byte[]{}), StringCrypt.decode(new byte[]{},new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String value) {
                // Empty input skips both the check and the request and falls through to return
                // true.
                if (!TextUtils.isEmpty(value)) {
                    try {
                        // Parses only as a check: text such as "12a", or "99999999999" (above
                        // Integer.MAX_VALUE), throws here, shows a toast and returns false before
                        // any request is made.
                        Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                        ToastUtils2.showToast(context, StringCrypt.decode(new byte[]{},new byte[]{}));
                        return false;
                    }
                    try {
                        // The outcome arrives later through the two lambdas; the failure toast
                        // appends the error's message to its decoded prefix.
                        RequestService.getInstance().reportWithUserInfo(Integer.parseInt(value), Integer.parseInt(value),
                                object ->
                                        ToastUtils2.showToast(context, StringCrypt.decode(new byte[]{},new byte[]{})),
                                error ->
                                        ToastUtils2.showToast(context, StringCrypt.decode(new byte[]{},new byte[]{}) + error.getMessage()));
                    } catch (Exception e) {
                        // An exception thrown while issuing the request is only printed, and the
                        // method still returns true below.
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });
        DebugModelItem m2 = new DebugModelItemButtonFac().createItem(new DebugModelItemButtonFac.MISettingButton(StringCrypt.decode(new byte[]{},new byte[]{})) {
            @Override
            public void onClick(Context context) {
                // The step count arrives in a callback, so the report goes out only after
                // StepCounterService delivers it, with that one value used for both report
                // arguments.
                StepCounterService.Companion.getInstance().getCurrentStep(step -> {
                    try {
                        // 回调中的文本只解码，不输出
                        RequestService.getInstance().reportWithUserInfo(step, step,
                                object -> {
                                    StringCrypt.decode(new byte[]{},new byte[]{});
                                    StringCrypt.decode(new byte[]{},new byte[]{});
                                },
                                error -> {
                                    StringCrypt.decode(new byte[]{},new byte[]{});
                                    String message = StringCrypt.decode(new byte[]{},new byte[]{}) + error.getMessage();
                                });
                    } catch (Exception e) {
                        // 上报失败时忽略
                    }
                });
            }
        });
        // Fires postRequest whenever the value changes; the entered value is neither passed to the
        // request nor stored.
        DebugModelItem m4 = new DebugModelItemEditFac().createItem(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEditAdapter() {
            @Override
            public String defaultValue() {
                return StringCrypt.decode(new byte[]{},new byte[]{});
            }

            @Override
            public boolean onChangeValue(Context context, String value) {
                try {
                    // 回调中的文本只解码，不输出
                    RequestService.getInstance().postRequest(object -> {
                                StringCrypt.decode(new byte[]{},new byte[]{});
                                String message = StringCrypt.decode(new byte[]{},new byte[]{}) + object.toString();
                            },
                            error -> {
                                StringCrypt.decode(new byte[]{},new byte[]{});
                                String message = StringCrypt.decode(new byte[]{},new byte[]{}) + error.getMessage();
                            });
                } catch (Exception e) {
                    // 请求失败时忽略
                }
                // Returns true even when postRequest throws, since that exception is swallowed
                // above.
                return true;
            }

            @Override
            public String showTitle() {
                return StringCrypt.decode(new byte[]{},new byte[]{});
            }
        });
        DebugModelItem m5 = new DebugModelItemButtonFac().createItem(new DebugModelItemButtonFac.MISettingButton(StringCrypt.decode(new byte[]{},new byte[]{})) {
            @Override
            public void onClick(Context context) {
                StepDebugInformationActivity.start(context);
            }
        });
        DebugModelItem m51 = new DebugModelItemButtonFac().createItem(new DebugModelItemButtonFac.MISettingButton(StringCrypt.decode(new byte[]{},new byte[]{})) {
            @Override
            public void onClick(Context context) {
                StepDebugInformation2Activity.start(context);
            }
        });

        // The switch state is read through isSwitchEnabled and written back as text on each
        // toggle.
        DebugModelItem item1Switch = new DebugModelItemSwitchFac().createItem(new DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch() {
            @Override
            public boolean defaultValue() {
                return isSwitchEnabled();
            }

            @Override
            public void onChangeValue(Context context, boolean value) {
                // Boolean.toString gives "true" or "false", which isSwitchEnabled turns back into
                // the same boolean.
                setSwitchEnabled(Boolean.toString(value));
                ToastUtils2.showToast(context, StringCrypt.decode(new byte[]{},new byte[]{}));
            }

            @Override
            public String showTitle() {
                return StringCrypt.decode(new byte[]{},new byte[]{});
            }

            @Override
            public boolean canClick() {

                return true;
            }
        });

        // Starts from the stored add-step value as text, for example "0" when nothing parsable is
        // stored, because getAddStep falls back to 0.
        DebugModelItem addStepEdit = DebugModelItemEditFac.createEditItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(String.valueOf(getAddStep()),StringCrypt.decode(new byte[]{},new byte[]{}), StringCrypt.decode(new byte[]{},new byte[]{}), StringCrypt.decode(new byte[]{},new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String value) {
                if (!TextUtils.isEmpty(value)) {
                    try {
                        // Checks the input as a long but stores the raw text, so "007" is saved as
                        // "007" and getAddStep reads it back as 7; empty input stores nothing and
                        // keeps the earlier value.
                        Long.parseLong(value);
                        setAddStep(value);
                    } catch (NumberFormatException e) {
                        ToastUtils2.showToast(context, StringCrypt.decode(new byte[]{},new byte[]{}));
                        return false;
                    }
                }
                return true;
            }
        });

        // Same check-then-store pattern as the add-step item, kept under the power-level key
        // through setPowerLevel and getPowerLevel.
        DebugModelItem m7 = DebugModelItemEditFac.createEditItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(String.valueOf(getPowerLevel()),StringCrypt.decode(new byte[]{},new byte[]{}), StringCrypt.decode(new byte[]{},new byte[]{}), StringCrypt.decode(new byte[]{},new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String value) {
                if (!TextUtils.isEmpty(value)) {
                    try {
                        Long.parseLong(value);
                        setPowerLevel(value);
                    } catch (NumberFormatException e) {
                        ToastUtils2.showToast(context, StringCrypt.decode(new byte[]{},new byte[]{}));
                        return false;
                    }
                }
                return true;
            }
        });

        // Same pattern for the charge counter, written with setChargeCounter and read with
        // getChargeCounter.
        DebugModelItem m8 = DebugModelItemEditFac.createEditItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(String.valueOf(getChargeCounter()),StringCrypt.decode(new byte[]{},new byte[]{}),StringCrypt.decode(new byte[]{},new byte[]{}),StringCrypt.decode(new byte[]{},new byte[]{}))
         {
             @Override
             public boolean onChangeValue(Context context, String value) {
                 if (!TextUtils.isEmpty(value)) {
                     try {
                         Long.parseLong(value);
                         setChargeCounter(value);

                     } catch (NumberFormatException e) {
                         ToastUtils2.showToast(context,StringCrypt.decode(new byte[]{},new byte[]{}));
                         return false;
                     }
                 }
                 return true;
             }
             });

        // Text setting with no numeric check; its starting text is whatever getWebUrl returns,
        // which is "" when the stored lookup yields the default.
        DebugModelItem m9 = DebugModelItemEditFac.createEditItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(getWebUrl(),StringCrypt.decode(new byte[]{},new byte[]{}), StringCrypt.decode(new byte[]{},new byte[]{}), StringCrypt.decode(new byte[]{},new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String value) {
                // Empty input is accepted and saved, so entering nothing overwrites the stored
                // value with ""; any other text must begin with the decoded prefix.
                if (value.isEmpty() || value.startsWith(StringCrypt.decode(new byte[]{},new byte[]{}))) {
                    setWebUrl(value);
                    return true;
                }
                // Rejected input is not saved, and the toast uses the application object from
                // AppSupportUtils instead of the context passed in.
                ToastUtils2.showToast(AppSupportUtils.getApplication(), StringCrypt.decode(new byte[]{},new byte[]{}));
                return false;
            }
        });

        DebugModelItem m10 = new DebugModelItemButtonFac().createItem(
                new DebugModelItemButtonFac.MISettingButton(StringCrypt.decode(new byte[]{},new byte[]{}))
                {
                    @Override
                    public void onClick(Context context){
                    }
                });

        // Display order comes from these appendItem calls, not from creation order; addStepEdit,
        // for example, shows second although it is built after the switch.
        return DebugModel.newDebugModel(AppSupportUtils.getApplication(), StringCrypt.decode(new byte[]{},new byte[]{}))
                .appendItem(m1)
                .appendItem(addStepEdit)
                .appendItem(m2)
                .appendItem(m4)
                .appendItem(item1Switch)
                .appendItem(m10)
                .appendItem(m5)
                .appendItem(m51)
                .appendItem(m7)
                .appendItem(m8)
                .appendItem(m9);
    }

    /**
     * String.valueOf on a String argument resolves to valueOf(Object), so a null argument is
     * stored as the text "null", which the integer getters later read as 0; saveChargeCounter and
     * saveAddStep behave the same way.
     */
    private static void savePowerLevel(String powerLevel) {
        ParamStore.getInstance().setParam(StringCrypt.decode(new byte[]{},new byte[]{}), String.valueOf(powerLevel));
    }
    private static void saveChargeCounter(String chargeCounter) {
        ParamStore.getInstance().setParam(StringCrypt.decode(new byte[]{},new byte[]{}), String.valueOf(chargeCounter));
    }
    /**
     * Stores the text unchanged; only text that Boolean.parseBoolean accepts as true turns the
     * switch on.
     */
    private static void saveSwitchEnabled(String booleanStr) {
        ParamStore.getInstance().setParam(StringCrypt.decode(new byte[]{},new byte[]{}), booleanStr);
    }

    private static void saveAddStep(String addStep) {
        ParamStore.getInstance().setParam(StringCrypt.decode(new byte[]{},new byte[]{}), String.valueOf(addStep));
    }

    private static void saveWebUrl(String webUrl) {
        ParamStore.getInstance().setParam(StringCrypt.decode(new byte[]{},new byte[]{}), webUrl);
    }

    /**
     * Boolean.parseBoolean returns true only for "true" in any letter case; the decoded default is
     * used for the lookup, and any other stored text reads as false.
     */
    public static boolean isSwitchEnabled() {
        return Boolean.parseBoolean(ParamStore.getInstance().getParam(StringCrypt.decode(new byte[]{},new byte[]{}), StringCrypt.decode(new byte[]{},new byte[]{})));
    }

    /**
     * Any stored text that Integer.parseInt rejects ends in a printed stack trace and a result of
     * 0; this includes a number such as 3000000000, which passes the edit item's Long check but
     * exceeds Integer.MAX_VALUE.
     */
    public static int getPowerLevel() {
        try {
            return Integer.parseInt(ParamStore.getInstance().getParam(StringCrypt.decode(new byte[]{},new byte[]{}), StringCrypt.decode(new byte[]{},new byte[]{})));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same parse-or-0 rule as getPowerLevel, applied to the charge-counter key.
     */
    public static int getChargeCounter() {
        try {
            return Integer.parseInt(ParamStore.getInstance().getParam(StringCrypt.decode(new byte[]{},new byte[]{}), StringCrypt.decode(new byte[]{},new byte[]{})));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same parse-or-0 rule, applied to the add-step key; this is the value addStepEdit shows when
     * the model is built.
     */
    public static int getAddStep() {
        try {
            return Integer.parseInt(ParamStore.getInstance().getParam(StringCrypt.decode(new byte[]{},new byte[]{}), StringCrypt.decode(new byte[]{},new byte[]{})));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Passes "" as the lookup default rather than a decoded string, unlike the other getters.
     */
    public static String getWebUrl() {

        return ParamStore.getInstance().getParam(StringCrypt.decode(new byte[]{},new byte[]{}), "");
    }

    /**
     * The public setters only forward to the private save methods, which do the ParamStore write,
     * so either entry point stores under the same key.
     */
    public static void setChargeCounter(String valueOf) {
        saveChargeCounter(valueOf);
    }

    public static void setPowerLevel(String valueOf) {
        savePowerLevel(valueOf);
    }
    public static void setAddStep(String valueOf) {
        saveAddStep(valueOf);
    }

    public static void setSwitchEnabled(String valueOf) {
        saveSwitchEnabled(valueOf);
    }

    public static void setWebUrl(String valueOf) {
        saveWebUrl(valueOf);
    }
}
