/*
 * Adapts a SeekableInputStream to MediaDataSource, seeking only when a read's offset differs from
 * the tracked position, and reports the size as unknown (-1). position follows the stream's offset
 * after each read and becomes -1 after any failure.
 */
package app.media3;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamDataSource extends MediaDataSource {
    public long position;
    public final SeekableInputStream stream;

    public StreamDataSource(SeekableInputStream seekableInputStream) {
        this.stream = seekableInputStream;
    }

    /**
     * The stream is not closed here.
     */
    @Override // android.media.MediaDataSource, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // android.media.MediaDataSource
    public final long getSize() {
        return -1L;
    }

    @Override // android.media.MediaDataSource
    public final int readAt(long offset, byte[] buffer, int start, int size) {
        if (size == 0) {
            return 0;
        }
        if (offset < 0) {
            return -1;
        }
        try {
            SeekableInputStream seekableInputStream = this.stream;
            long current = this.position;
            // Sequential reads skip the seek; after a failure position is -1, so the next read
            // seeks without the end check.
            if (current != offset) {
                // An offset at or past the end of the stream cannot be read
                if (current >= 0 && offset >= seekableInputStream.available() + current) {
                    return -1;
                }
                seekableInputStream.seek(offset);
                this.position = offset;
            }
            // Clamps size to what remains, e.g. 30 bytes left and size 64 reads 30; nothing left
            // returns -1.
            if (size > seekableInputStream.available()) {
                size = seekableInputStream.available();
            }
            if (size <= 0) {
                return -1;
            }
            int read = seekableInputStream.read(buffer, start, size);
            if (read >= 0) {
                this.position += read;
                return read;
            }
        } catch (IOException e) {
        }
        // A negative read or an IOException ends here.
        this.position = -1L;
        return -1;
    }
}
