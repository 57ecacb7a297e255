package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 记录已提示过的权限
 */
public class PermissionTipStore {
    private final Set<String> permissions = new LinkedHashSet<>();

    public synchronized void put(String permission) {
        permissions.add(permission);
    }

    public synchronized void clear() {
        permissions.clear();
    }
}
