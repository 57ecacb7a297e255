/*
 * Output target with random access: bytes go in through write, seek moves the position, and
 * setLength resizes the target; seek and setLength may also throw IllegalAccessException.
 */
package unnamed;

import java.io.IOException;

public interface SeekableWriter {
    
    void write(byte[] bytes, int off, int len) throws IOException;
    
    void flush() throws IOException;
    
    void close() throws IOException;
    
    void seek(long position) throws IOException, IllegalAccessException;
    
    void setLength(long l) throws IOException, IllegalAccessException;
}
