// Alias: stands for com.bumptech.glide.util.ByteBufferUtil (glide); writeToFile is toFile. bufferRef and
// ArraySlice stand for its private temp-buffer reference and array view (not public in glide).
package app.bitmap.util;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class BufferUtils {
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();

    private BufferUtils() {
    }

    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        ByteBufferUtil.toFile(buffer, file);
    }

    /** The backing array of a buffer with its offset and limit. */
    public static final class ArraySlice {
        public final byte[] data;
        public final int offset;
        public final int limit;

        public ArraySlice(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
