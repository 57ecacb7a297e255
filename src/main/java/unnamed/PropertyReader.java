/*
 * Reads values by running an external command through Runtime.exec and reading its standard
 * output. readProperty appends the name to a decoded command prefix and returns the first output
 * line, or null on an I/O error. loadProperties parses a decoded command's whole output in
 * Properties format. Neither waits for the process to exit or reads its error stream.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * 通过执行命令读取属性
 */
public class PropertyReader {

    /**
     * 执行命令读取属性值
     *
     * @param propName 属性名
     *
     * @return 输出的第一行，出错返回null
     */
    public static String readProperty(String propName) {

        String line;
        BufferedReader input = null;
        try {
            // exec with a single string splits the combined text on whitespace into the command
            // and its arguments.
            java.lang.Process p = Runtime.getRuntime().exec(StringCrypt.decode(new byte[]{}, new byte[]{}) + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            // Only the first line is read; if the command prints nothing, readLine gives null and
            // that null is returned.
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            LogHelper.errorWithThrowable(LogHelper.LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}) + propName, ex);
            return null;
        } finally {
            if (null != input) {
                try {
                    input.close();
                } catch (IOException e) {
                    LogHelper.errorWithThrowable(LogHelper.LOG_TAG, StringCrypt.decode(new byte[]{}, new byte[]{}), e);
                }
            }
        }
        return line;
    }

    /**
     * 执行命令并将输出加载为 Properties
     *
     * @return Properties
     */
    public static Properties loadProperties() {

        Properties p = new Properties();
        try {
            // Properties.load reads key=value or key:value lines; on any failure the entries
            // loaded so far, possibly none, are returned.
            p.load(Runtime.getRuntime().exec(StringCrypt.decode(new byte[]{}, new byte[]{})).getInputStream());

        } catch (Exception ex) {

            ex.printStackTrace();
        }
        return p;
    }
}
