/*
 * Reads US-ASCII lines from a file stream through its own buffer, splitting on "\n" and dropping a
 * "\r" right before it. The fields buffer, pos and limit hold the shared state. Bytes from pos up
 * to limit have been read but not yet returned, and a null buffer marks the reader as closed. Both
 * readLine and close lock on the stream, so concurrent calls do not interleave. End of input
 * throws EOFException instead of returning null.
 */
package io.text;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final InputStream stream;
    public final Charset charset;
    public byte[] buffer;
    public int pos;
    public int limit;

    public final String readLine() throws IOException {
        synchronized (this.stream) {
            byte[] buffer = this.buffer;
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // The buffer is empty, so it is refilled. A read returning -1 means no bytes are left.
            if (this.pos >= this.limit) {
                InputStream inputStream = this.stream;
                int read = inputStream.read(buffer, 0, buffer.length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.limit = read;
            }
            // Fast path: the whole line is already buffered; a "\r" before the "\n" is dropped.
            for (int i = this.pos; i != this.limit; i++) {
                byte[] current = this.buffer;
                if (current[i] == 10) {
                    int start = this.pos;
                    // Example: for buffered bytes "ab\r\n" with pos 0, the newline is at 3 and
                    // byte 2 is 13, so end is 2 and the line is "ab". A lone "\n" gives an empty
                    // string.
                    int end = (i == start || current[i - 1] != 13) ? i : i - 1;
                    String line = new String(current, start, end - start, this.charset.name());
                    // Bytes after the newline stay buffered for the next call.
                    this.pos = i + 1;
                    return line;
                }
            }
            // Slow path: collect the line across several buffer refills.
            ByteArrayOutputStream out = new ByteArrayOutputStream((this.limit - this.pos) + 80) {
                @Override // java.io.ByteArrayOutputStream
                public final String toString() {
                    int length = this.count;
                    // Checking the last collected byte also strips a "\r" that ended one refill
                    // when its "\n" arrived in the next one.
                    int end = (length <= 0 || this.buf[length - 1] != 13) ? length : length - 1;
                    try {
                        return new String(this.buf, 0, end, LineReader.this.charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            while (true) {
                byte[] chunk = this.buffer;
                out.write(chunk, this.pos, this.limit - this.pos);
                // With limit at -1, a read that throws leaves pos >= limit, so the next call
                // refills rather than re-returning stale bytes.
                this.limit = -1;
                InputStream input = this.stream;
                byte[] next = this.buffer;
                int count = input.read(next, 0, next.length);
                // End of input in the middle of a line throws, and the bytes collected for it are
                // dropped.
                if (count == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.limit = count;
                for (int i = 0; i != this.limit; i++) {
                    byte[] data = this.buffer;
                    if (data[i] == 10) {
                        int start = this.pos;
                        if (i != start) {
                            out.write(data, start, i - start);
                        }
                        this.pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    public LineReader(FileInputStream inputStream, Charset charset) {
        // A null charset throws NullPointerException. Any charset other than US-ASCII is
        // rejected.
        if (charset == null) {
            throw null;
        }
        if (!charset.equals(java.nio.charset.StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.stream = inputStream;
        this.charset = charset;
        // A line not wholly inside the current 8192 bytes takes the slow path.
        this.buffer = new byte[8192];
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        // The null check makes repeated close calls close the stream only once.
        synchronized (this.stream) {
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }
        }
    }
}
