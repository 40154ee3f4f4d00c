/*
 * Reads newline-terminated ASCII lines from a file stream through an 8192-byte buffer. Each line
 * comes back without its \n or a \r just before it. The unread bytes are buffer[position, limit).
 * readLine refills from the stream when that range is empty, and spills into a growing byte stream
 * when a line runs past the buffered bytes. readLine and close both lock on the stream, and a null
 * buffer marks the reader as closed.
 */
package app.io.text;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {

    public int position;
    public int limit;
    public byte[] buffer;
    public final InputStream input;
    public final Charset charset;

    /**
     * Only US-ASCII is accepted. A null charset throws NullPointerException, and any other charset
     * throws IllegalArgumentException.
     */
    public LineReader(FileInputStream input, Charset charset) {
        if (null == charset) {
            throw new NullPointerException();
        } else if (!charset.equals(IoUtils.asciiCharset)) {
            throw new IllegalArgumentException("Unsupported encoding");
        } else {
            this.input = input;
            this.charset = charset;
            this.buffer = new byte[8192];
        }
    }

    public String readLine() throws IOException {

        synchronized (this.input) {
            byte[] buffer = this.buffer;
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            } else {
                if (position >= limit) {
                    int read = this.input.read(buffer, 0, buffer.length);
                    if (read == -1) {
                        // End of stream throws EOFException instead of returning null.
                        throw new EOFException();
                    }
                    this.position = 0;
                    limit = read;
                }

                for (int i = position; i != limit; ++i) {
                    if (this.buffer[i] == '\n') {
                        // Buffered bytes a, b, \r, \n with position 0 give i = 3. Byte 2 is \r, so
                        // the line is "ab" and position moves to 4.
                        int length = (i != position && this.buffer[i - 1] == '\r') ? i - 1 : i;
                        String res = new String(buffer, position, length - position, this.charset.name());
                        this.position = i + 1;
                        return res;
                    }
                }

                ByteArrayOutputStream out = new ByteArrayOutputStream(limit - position + 80) {
                    @Override
                    public String toString() {
                        // When a chunk ends in \r and the next read starts with \n, nothing more
                        // is written, so that \r is the last byte here and gets trimmed.
                        int length = this.count > 0 && this.buf[this.count - 1] == '\r' ? this.count - 1 : this.count;

                        try {
                            return new String(this.buf, 0, length, charset.name());
                        } catch (UnsupportedEncodingException e) {
                            throw new AssertionError(e);
                        }
                    }
                };

                while (true) {
                    out.write(buffer, position, limit - position);
                    // The copied bytes count as consumed before the read. After an EOF or a failed
                    // read, the next call refills instead of copying them again.
                    limit = -1;
                    buffer = this.buffer;
                    int read = this.input.read(buffer, 0, buffer.length);
                    if (read == -1) {
                        // Bytes already gathered in out are dropped here, so a final line with no
                        // \n is never returned.
                        throw new EOFException();
                    }

                    this.position = 0;
                    limit = read;

                    for (int i = 0; i != limit; ++i) {
                        if (buffer[i] == '\n') {
                            if (i != position) {
                                out.write(this.buffer, position, i - position);
                            }

                            this.position = i + 1;
                            return out.toString();
                        }
                    }
                }
            }
        }
    }

    /**
     * A second close finds the buffer already null and does nothing. Any later readLine throws
     * IOException.
     */
    @Override
    public void close() throws IOException {
        synchronized (input) {
            if (buffer != null) {
                buffer = null;
                input.close();
            }
        }
    }
}
