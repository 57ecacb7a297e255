package com.syvetor.basis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/** Test helper: inflates the app's layouts and checks the views, art and manifest XML the code relies on. */
public final class LayoutCheck {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private LayoutCheck() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Inflates {@code layoutId}; {@code views} lists "id" or "id:Type" (Type a simple class name in android.view/widget). */
    public static View check(int layoutId, String views) {
        View root = LayoutInflater.from(context()).inflate(layoutId, new FrameLayout(context()), false);
        assertViews(root, views);
        return root;
    }

    /** Inflates {@code layoutId} as RemoteViews do (widgets, notifications: only RemoteViews-safe views pass). */
    public static View checkRemote(int layoutId, String views) {
        View root = new RemoteViews(context().getPackageName(), layoutId).apply(context(), new FrameLayout(context()));
        assertViews(root, views);
        return root;
    }

    private static void assertViews(View root, String views) {
        if (views.trim().isEmpty()) {
            return;
        }
        for (String entry : views.trim().split("\\s+")) {
            String[] parts = entry.split(":");
            int id = context().getResources().getIdentifier(parts[0], "id", context().getPackageName());
            View view = id == 0 ? null : root.findViewById(id);
            assertNotNull(parts[0], view);
            if (parts.length > 1) {
                assertTrue(parts[0] + " is a " + parts[1], typeOf(parts[1]).isInstance(view));
            }
        }
    }

    private static Class<?> typeOf(String simpleName) {
        for (String pkg : new String[]{"android.widget.", "android.view.", "android.webkit.", "com.airbnb.lottie."}) {
            try {
                return Class.forName(pkg + simpleName);
            } catch (ClassNotFoundException ignored) {
                // next package
            }
        }
        throw new AssertionError("unknown view type " + simpleName);
    }

    /** Each id must decode to a bitmap (BitmapFactory.decodeResource is how the code reads this art). */
    public static void assertBitmaps(int... drawableIds) {
        for (int id : drawableIds) {
            assertNotNull(context().getResources().getResourceEntryName(id),
                    BitmapFactory.decodeResource(context().getResources(), id));
        }
    }

    /** The manifest's meta-data {@code key} of a receiver or service must name {@code xmlId}; returns its root parser. */
    public static XmlResourceParser metaDataXml(String className, boolean receiver, String key, int xmlId) throws Exception {
        PackageManager pm = context().getPackageManager();
        android.content.ComponentName name = new android.content.ComponentName(context().getPackageName(), className);
        ComponentInfo info = receiver
                ? pm.getReceiverInfo(name, PackageManager.GET_META_DATA)
                : pm.getServiceInfo(name, PackageManager.GET_META_DATA);
        assertEquals(className, xmlId, info.metaData.getInt(key));
        XmlResourceParser parser = context().getResources().getXml(xmlId);
        while (parser.getEventType() != XmlPullParser.START_TAG) {
            parser.next();
        }
        return parser;
    }

    /** For an appwidget-provider: its initialLayout must be {@code layoutId} and inflate as RemoteViews with {@code views}. */
    public static void checkWidget(String className, int xmlId, int layoutId, String views) throws Exception {
        XmlResourceParser parser = metaDataXml(className, true, "android.appwidget.provider", xmlId);
        assertEquals("appwidget-provider", parser.getName());
        assertEquals(layoutId, parser.getAttributeResourceValue(ANDROID_NS, "initialLayout", 0));
        checkRemote(layoutId, views);
    }
}
