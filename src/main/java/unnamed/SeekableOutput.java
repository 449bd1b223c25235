package unnamed;

import java.io.IOException;

public interface SeekableOutput {
    void seek(long aPosition) throws IOException, IllegalAccessException;

    void write(byte[] aBytes, int aPosition, int aLength) throws IOException;

    void close() throws IOException;

    void setLength(long aLength) throws IOException, IllegalAccessException;

    void flush() throws IOException;
}
