/*
 * Logging contract with five levels; info, warn and error also carry a throwable.
 */
package unnamed;

/**
 * 日志接口
 */
public interface Logger4 {
    public void verbose(String m);

    public void debug(String m);

    public void info(String m, Throwable t);

    public void warn(String m, Throwable t);

    public void error(String m, Throwable t);
}
