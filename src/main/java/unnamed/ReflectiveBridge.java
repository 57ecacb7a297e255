/*
 * Reaches other classes at run time through reflection. The class and method names all come from
 * StringCrypt.decode. Most entry points first get a receiver object, either from a static
 * no-argument method or, in launch, from a constructor taking an Activity, and then call the
 * target method on it. Every entry point catches any exception, prints its stack trace and falls
 * back to null, -1 or doing nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.log.LogConfigE;

import java.lang.reflect.Method;

public class ReflectiveBridge {

    public static String fetchString() {
        return invokeStringMethod(
                StringCrypt.decode(new byte[] {}, new byte[] {}),
                null);
    }

    /**
     * The static no-argument method's result becomes the receiver for a method taking two Strings.
     * Any failed lookup, call or cast lands in the catch, which returns null.
     */
    private static String invokeStringMethod(String firstArg, String secondArg) {
        try {
            Class<?> clazz = Class.forName(StringCrypt.decode(new byte[] {}, new byte[] {}));
            Method m1 = clazz.getDeclaredMethod(StringCrypt.decode(new byte[] {}, new byte[] {}));
            Object o = m1.invoke(null);

            Method m2 = clazz.getDeclaredMethod(StringCrypt.decode(new byte[] {}, new byte[] {}), String.class, String.class);
            m2.setAccessible(true);
            return (String) m2.invoke(o, firstArg, secondArg);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int fetchInt() {
        try {
            // Returns -1 when the lookup yields null or the text is not an integer, because
            // NumberFormatException is caught here.
            String str = invokeStringMethod(StringCrypt.decode(new byte[] {}, new byte[] {}), StringCrypt.decode(new byte[] {}, new byte[] {}));
            if (str != null) {
                return Integer.parseInt(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static void initialize(Application application) {
        try {
            Class<?> clazz = Class.forName(StringCrypt.decode(new byte[] {}, new byte[] {}));
            Method method1 = clazz.getDeclaredMethod(StringCrypt.decode(new byte[] {}, new byte[] {}));
            method1.setAccessible(true);
            // The null receiver fits a static call. The object it returns is the receiver for the
            // call taking the Application.
            Object target = method1.invoke(null);
            Method method2 = clazz.getDeclaredMethod(StringCrypt.decode(new byte[] {}, new byte[] {}), Application.class);
            method2.setAccessible(true);
            method2.invoke(target, application);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static LogConfigE[] fetchConfigs() {
        try {
            Class<?> clazz = Class.forName(StringCrypt.decode(new byte[] {}, new byte[] {}));
            Method method1 = clazz.getDeclaredMethod(StringCrypt.decode(new byte[] {}, new byte[] {}));
            method1.setAccessible(true);
            // If the result is not a LogConfigE array, the ClassCastException is caught and the
            // method returns null.
            return (LogConfigE[]) method1.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void launch(Activity activity) {
        try {
            Class<?> clazz = Class.forName(StringCrypt.decode(new byte[] {}, new byte[] {}));
            // The class must declare a constructor taking an Activity. The new instance is the
            // receiver for the no-argument method.
            Object o = clazz.getDeclaredConstructor(Activity.class).newInstance(activity);
            Method m = clazz.getDeclaredMethod(StringCrypt.decode(new byte[] {}, new byte[] {}));
            m.setAccessible(true);
            m.invoke(o);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
