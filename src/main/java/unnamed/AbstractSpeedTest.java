package unnamed;

import java.io.IOException;

public abstract class AbstractSpeedTest {
    public boolean running;
    public long interval;
    public long timeout;
    public int connections;
    public int mode;
    public int status;
    public int priority;
    public int retries;
    public int index;


    public abstract BaseBlock openChannel(int index) throws IOException;

    public abstract ElfStringTable fetchBlock(long offset) throws IOException;

    public abstract TimeRange readBlock(long offset, int length) throws IOException;
}
