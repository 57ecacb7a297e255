/*
 * Base class for the desk widget providers. Each subclass reports its kind through
 * getAppWidgetType, and the base maps that integer to a BaseWidgetRemoteViews subclass, a display
 * name and a provider component. Drawing takes two steps: the views' prepare call reports a
 * Boolean, and only on true is AppWidgetManager told to update, either by widget ids from onUpdate
 * or by component from updateWidgetViews. Enabling or deleting any widget refreshes all four
 * kinds, disabling reports the removal to AdStatsTracker, and every broadcast runs
 * AppStateChecker.checkState.
 */
package com.syvetor.yyw.deskcomponent;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import unnamed.AdStatsTracker;
import unnamed.AppStateChecker;
import unnamed.AppSupportUtils;
import unnamed.ResultCallback10;
import unnamed.StringCrypt;

public abstract class BaseAppWidgetProvider extends AppWidgetProvider {

    /**
     * Source-only annotation that restricts int parameters and locals to the four TYPE constants,
     * so lint flags other values. It has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_RECHARGE_4X1,
            TYPE_RED_POCKET_A,
            TYPE_RED_POCKET_B,
            TYPE_RED_POCKET_C,})
    public @interface AppWidgetType {}

    /**
     * These values serve as switch labels and as cache keys, so they must stay distinct.
     */
    public static final int TYPE_RECHARGE_4X1 = 1;
    public static final int TYPE_RED_POCKET_A = 11;
    public static final int TYPE_RED_POCKET_B = 12;
    public static final int TYPE_RED_POCKET_C = 13;

    /**
     * Computed once at class load from the application's package name, so
     * AppSupportUtils.getApplication() must already return the application before this class is
     * first touched.
     */
    public static final String pkgActionPrefix = AppSupportUtils.getApplication().getPackageName() + StringCrypt.decrypt(new byte[]{},
            new byte[]{});
    public static final String pkgCategoryPrefix = AppSupportUtils.getApplication().getPackageName() + StringCrypt.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Static, so it is shared by every provider in the process. getComponentName fills it lazily
     * and recreates it if the field is null.
     */
    private static Map<Integer, ComponentName> componentCache = new HashMap<>();

    // set when a red pocket widget is enabled from the matching scene
    public static boolean redPocketEnabled = false;

    /**
     * Does nothing when any argument is null. Otherwise it starts prepare and waits for its
     * callback, so the widgets keep their old content if prepare reports false. Because the update
     * is by component, every placed instance of that provider gets the same views.
     */
    public static void updateWidgetViews(final AppWidgetManager appWidgetManager, final ComponentName componentName, final BaseWidgetRemoteViews remoteViews) {
        if (appWidgetManager == null || componentName == null || remoteViews == null) {
            StringCrypt.decrypt(new byte[]{}, new byte[]{});
            return;
        }

        remoteViews.prepare(new ResultCallback10<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                if (aBoolean) {
                    appWidgetManager.updateAppWidget(componentName, remoteViews);
                }
            }
        });
    }

    /**
     * With useCustomComponent true, the answer comes from ComponentManager's widget provider every
     * time, and the cache is neither read nor written. Otherwise the cache is tried first, then
     * defaultComponent. An unknown type yields null, which is returned but not cached, so the
     * lookup repeats on the next call. Example: the first call for TYPE_RED_POCKET_B builds the
     * component for AppWidgetProviderRedPocketB and stores it under key 12, and later calls return
     * that stored object.
     */
    public static ComponentName getComponentName(Context context, @AppWidgetType int type, boolean useCustomComponent) {
        ComponentName componentName;

        if (useCustomComponent) {
            componentName = ComponentManager.Companion.getInstance().getWidgetProvider().getComponentName(context, type);
        } else {
            // Recreates the map if the field is null, so the get below never dereferences null.
            if (componentCache == null) {
                componentCache = new HashMap<>();
            }
            componentName = componentCache.get(type);
            if (componentName == null) {
                componentName = defaultComponent(context, type);
            }
            if (componentName != null) {
                componentCache.put(type, componentName);
            }
        }

        return componentName;
    }

    public static String logTag = StringCrypt.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Picks the views class matching this provider's type. Any other value leaves null, which
     * updateWidgets treats as nothing to draw.
     */
    private BaseWidgetRemoteViews createRemoteViews(final Context context) {
        BaseWidgetRemoteViews remoteViews = null;
        switch (getAppWidgetType()) {
            case TYPE_RECHARGE_4X1:
                remoteViews = new RechargeRemoteWidget4x1(context);
                break;
            case TYPE_RED_POCKET_A:
                remoteViews = new WidgetRedPocketARemoteViews(context);
                break;
            case TYPE_RED_POCKET_B:
                remoteViews = new WidgetRedPocketBRemoteViews(context);
                break;
            case TYPE_RED_POCKET_C:
                remoteViews = new WidgetRedPocketCRemoteViews(context);
                break;
            default:
                break;
        }
        return remoteViews;
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);

        String msg = getTypeName() + StringCrypt.decrypt(new byte[]{}, new byte[]{});

    }

    /**
     * After some instances are removed, all four widget kinds are refreshed, using the application
     * object rather than the supplied context.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);

        String msg = getTypeName() + StringCrypt.decrypt(new byte[]{},
                new byte[]{});

        updateAllWidgets(AppSupportUtils.getApplication());
    }

    /**
     * The platform calls this when the last instance of this provider is removed, and the type is
     * reported to AdStatsTracker.reportWidgetRemoved.
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);

        String msg = getTypeName() + StringCrypt.decrypt(new byte[]{},
                new byte[]{});

        @AppWidgetType int type = getAppWidgetType();
        AdStatsTracker.reportWidgetRemoved(type);
    }

    /**
     * Runs when the first instance of this provider is placed. It reads the scene stored for this
     * type, checks app state and refreshes all widgets. Only when the scene equals a StringCrypt
     * string are the two static flags set and the app launched through AppUtils.launchApp.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);

        String msg = getTypeName() + StringCrypt.decrypt(new byte[]{},
                new byte[]{});

        int type = getAppWidgetType();
        String scene = AdStatsTracker.consumeScene(type);

        AppStateChecker stateChecker = AppStateChecker.INSTANCE;
        stateChecker.checkState();

        updateAllWidgets(AppSupportUtils.getApplication());

        // When the scene is null, equals returns false, so the block is skipped without an
        // exception.
        if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(scene)) {
			redPocketEnabled = true;
            WidgetPolytechnicActivity.needHotStartAdPage = true;

            boolean pending = stateChecker.isPending();
            stateChecker.setPending(pending);

            String msgStartActivity = StringCrypt.decrypt(new byte[]{},
                    new byte[]{});
            String msgPending = StringCrypt.decrypt(new byte[]{},
                    new byte[]{});

            AppUtils.launchApp(AppUtils.getAppPackageName());
        }
    }

    /**
     * Every broadcast ends with an app state check, including those that super.onReceive also
     * dispatches to the update and lifecycle callbacks. The subclasses call this first and then
     * add their own refresh handling.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        String msg = getTypeName() + StringCrypt.decrypt(new byte[]{},
                new byte[]{});

        AppStateChecker stateChecker = AppStateChecker.INSTANCE;

        stateChecker.checkState();
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);

        String msg = getTypeName() + StringCrypt.decrypt(new byte[]{},
                new byte[]{});

    }

    /**
     * Redraws exactly the ids the platform passes, rather than every instance of the provider.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        String msg = getTypeName() + StringCrypt.decrypt(new byte[]{},
                new byte[]{});

        updateWidgets(context, appWidgetManager, appWidgetIds);

    }

    /**
     * Builds one views object for this type and, once prepare reports true, pushes it to every id
     * in appWidgetIds. An empty array leads to no updates, and a false result leaves all ids
     * untouched.
     */
    public void updateWidgets(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        final BaseWidgetRemoteViews remoteViews = createRemoteViews(context);
        if (remoteViews != null) {
            remoteViews.prepare(new ResultCallback10<Boolean>() {
                @Override
                public void onResult(Boolean aBoolean) {
                    // BaseAppWidgetProvider.this names the enclosing provider from inside the
                    // anonymous callback.
                    String msg = typeNameOf(BaseAppWidgetProvider.this) + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + aBoolean;

                    if (aBoolean) {
                        for (int appWidgetId : appWidgetIds) {
                            String msg2 = typeNameOf(BaseAppWidgetProvider.this) + StringCrypt.decrypt(new byte[]{},
                                    new byte[]{}) + appWidgetId;

                            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                        }
                    }
                }
            });
        }
    }

    /**
     * Must return one of the TYPE constants. For any other value, every switch in this class falls
     * to its default branch, giving null views, an empty name and a null component.
     */
    public abstract int getAppWidgetType();

    /**
     * Static wrapper around the private getTypeName, used by the callback in updateWidgets.
     */
    public static String typeNameOf(BaseAppWidgetProvider provider) {
        return provider.getTypeName();
    }

    /**
     * Redraws all four widget kinds in a fixed order, each with its own newly built views. Each
     * update waits only for its own prepare result. If getComponentName returns null for a type,
     * updateWidgetViews skips that type.
     */
    public static void updateAllWidgets(final Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        updateWidgetViews(appWidgetManager,
                getComponentName(context, BaseAppWidgetProvider.TYPE_RECHARGE_4X1, false), new RechargeRemoteWidget4x1(context));
        updateWidgetViews(appWidgetManager,
                getComponentName(context, BaseAppWidgetProvider.TYPE_RED_POCKET_A, false), new WidgetRedPocketARemoteViews(context));
        updateWidgetViews(appWidgetManager,
                getComponentName(context, BaseAppWidgetProvider.TYPE_RED_POCKET_B, false), new WidgetRedPocketBRemoteViews(context));
        updateWidgetViews(appWidgetManager,
                getComponentName(context, BaseAppWidgetProvider.TYPE_RED_POCKET_C, false), new WidgetRedPocketCRemoteViews(context));
    }

    /**
     * Returns the empty string for an unrecognized type.
     */
    private String getTypeName() {
        String typeName = "";

        @AppWidgetType
        int type = getAppWidgetType();
        switch (type) {
            case TYPE_RECHARGE_4X1:
                typeName = StringCrypt.decrypt(new byte[]{}, new byte[]{});
                break;
            case TYPE_RED_POCKET_A:
                typeName = StringCrypt.decrypt(new byte[]{},
                        new byte[]{});
                break;
            case TYPE_RED_POCKET_B:
                typeName = StringCrypt.decrypt(new byte[]{},
                        new byte[]{});
                break;
            case TYPE_RED_POCKET_C:
                typeName = StringCrypt.decrypt(new byte[]{},
                        new byte[]{});
                break;
            default:
                break;
        }
        return typeName;
    }

    /**
     * Maps a type to its provider class within the given context's package, and returns null for
     * any other value.
     */
    @Nullable
    private static ComponentName defaultComponent(final Context context, final int type) {
        ComponentName componentName = null;
        switch (type) {
            case TYPE_RECHARGE_4X1:
                componentName = new ComponentName(context, RechargeAppWidgetProvider4x1.class);
                break;
            case TYPE_RED_POCKET_A:
                componentName = new ComponentName(context, AppWidgetProviderRedPocketA.class);
                break;
            case TYPE_RED_POCKET_B:
                componentName = new ComponentName(context, AppWidgetProviderRedPocketB.class);
                break;
            case TYPE_RED_POCKET_C:
                componentName = new ComponentName(context, AppWidgetProviderRedPocketC.class);
                break;
            default:
                break;
        }
        return componentName;
    }

}
