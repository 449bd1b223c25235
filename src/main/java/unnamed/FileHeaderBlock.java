package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FileHeaderBlock extends BaseBlock {
    public FileHeaderBlock(BinaryReader reader,AbstractSpeedTest info,int histogram) throws IOException {
        super();
        
		ByteBuffer bytes=ByteBuffer.allocate(8);
		bytes.order(info.running?ByteOrder.BIG_ENDIAN:ByteOrder.LITTLE_ENDIAN);
		
		long start=info.interval+histogram*info.mode+44L;
		
        header=reader.readBuffer(bytes,start);
    }
}
