package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/** Native-order buffers for GL calls. */
object BufferUtils {

    @JvmStatic
    fun writeToBuffer(array: FloatArray): FloatBuffer {
        // 4 bytes per float, in a direct native-order buffer as GL calls need.
        val buffer = ByteBuffer.allocateDirect(array.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
        // Rewinds after put so the returned buffer reads from the first float.
        buffer.put(array).position(0)
        return buffer
    }
}
