/*
 * An app widget provider that overrides nothing from its base class; it only holds integer
 * threshold and flag constants and two private static fields.
 */
package com.syvetor.step.deskcomponent.compete;

import android.appwidget.AppWidgetProvider;

public class CashWidget extends AppWidgetProvider {

    public static final int THRESHOLD_30 = 30;
    public static final int THRESHOLD_40 = 40;
    public static final int THRESHOLD_50= 50;
    public static final int THRESHOLD_90 = 90;

    public static final int FLAG_EXTRA = 2;
    public static final int FLAG_DEFAULT = 1;

    private static int [] stepLevels;

    private static final String PLACEHOLDER_KEY = null;
}
