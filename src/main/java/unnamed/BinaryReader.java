package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads the fixed-size fields of an ELF file at an offset, in the byte order of the buffer given.
 */
public class BinaryReader {
    private final FileChannel channel;

    public BinaryReader(FileChannel channel) {
        this.channel = channel;
    }

    /** An unsigned 4-byte word. */
    public long read(ByteBuffer buffer, long offset) throws IOException {
        fill(buffer, 4, offset);
        // The mask keeps the word unsigned: 0xFFFFFFFF reads as 4294967295, not -1.
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    /** An 8-byte word. */
    public long readBuffer(ByteBuffer buffer, long offset) throws IOException {
        fill(buffer, 8, offset);
        // No mask here, so the word comes back as a signed long.
        return buffer.getLong();
    }

    /**
     * Loops because a positional FileChannel.read may return fewer bytes than asked, and throws
     * EOFException at end of file. The buffer needs room for length bytes. Position goes back to 0
     * so the caller reads from the start.
     */
    private void fill(ByteBuffer buffer, int length, long offset) throws IOException {
        buffer.position(0);
        buffer.limit(length);
        long read = 0;
        while (read < length) {
            int n = channel.read(buffer, offset + read);
            if (n == -1) {
                throw new java.io.EOFException();
            }
            read += n;
        }
        buffer.position(0);
    }
}
