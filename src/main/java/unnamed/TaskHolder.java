/*
 * Holds one mutable Runnable in a public field that callers set and read directly.
 */
package unnamed;

/**
 * 任务持有者
 */
public final class TaskHolder {

    public Runnable task;
}
