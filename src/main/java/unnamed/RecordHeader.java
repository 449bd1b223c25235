package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class RecordHeader extends BaseBlock {
    public RecordHeader(BinaryReader reader, AbstractSpeedTest info, int index) throws IOException {
        ByteBuffer buff = ByteBuffer.allocate(4);
        buff.order(info.running ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        value = reader.read(buff, info.interval + index * info.mode + 28L);
    }
}
