/*
 * Keeps a static map of registered module classes. On init it creates each one reflectively, hands
 * it the Application and stores the instance for lookup by canonical class name, so register must
 * run before init.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ModuleRegistry {
    private static final Map<String, Class<?>> moduleClasses = new HashMap<>();
    private static final Map<String, AdCallbackBase> moduleInstances = new HashMap<>();
    
    public static void init(Application app) {
        // Once any module has been created, later calls return here, so classes registered
        // afterwards are never instantiated; a call that created none can try again.
        if (!moduleInstances.isEmpty()) return;
        
        for (Map.Entry<String, Class<?>> entry : moduleClasses.entrySet()) {
            String key = entry.getKey();
            Class<?> clazz = entry.getValue();
            AdCallbackBase module = null;
            
            try {
                // Needs an accessible no-argument constructor; on any failure the error is logged
                // and that module is skipped.
                module = (AdCallbackBase) clazz.newInstance();
            } catch (Exception e) {
                AppLog.logError(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + clazz + StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }
            
            if (module != null) {
                module.setApplication(app);
                moduleInstances.put(key, module);
            }
        }
    }
    
    @Nullable
    public static <T extends AdCallbackBase> T getModule(Class<T> clazz) {
        // Lookup uses the canonical name, so a module is found only if register was called with
        // exactly that string as its key.
        AdCallbackBase module = moduleInstances.get(clazz.getCanonicalName());
        if (module != null) {
            @SuppressWarnings("unchecked")
            T result = (T) module;
            return result;
        }
        return null;
    }
    
    public static void register(String key, Class<?> clazz) {
        moduleClasses.put(key, clazz);
    }
}
