package unnamed;

/**
 * <p>
 *     可执行任务接口
 * </p>
 */
public interface Task2 extends Runnable {
}
