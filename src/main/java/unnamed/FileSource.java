/*
 * Reads bytes from a shared file handle into a buffer, starting at a stored offset that moves
 * forward after each successful read. Each read seeks the underlying file under the handle's
 * monitor, so several sources on one handle keep their own offsets. Closing marks this source
 * closed and decrements the handle's open count under its lock. The underlying file is closed only
 * when that count reaches zero while valid is set.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileSource implements Source {
    public boolean closed;
    public final FileHandle file;
    /**
     * File offset of the next read; read adds to it the number of bytes it delivered.
     */
    public long position;

    public FileSource(FileHandle file, long position) {
        this.file = file;
        this.position = position;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            if (!this.closed) {
                FileHandle file = this.file;
                long position = this.position;
                // A zero byteCount makes end equal position, so the loop exits at once and 0 is
                // returned.
                if (byteCount >= 0L) {
                    long end = byteCount + position;
                    long current = position;
                    long result;
                    while (true) {
                        if (current < end) {
                            // Reads at most the remaining request or the free room in the
                            // 8192-byte segment, whichever is smaller; for example, limit 8000
                            // with 500 bytes still wanted gives 192.
                            Segment segment = sink.writableSegment(1);
                            byte[] data = segment.data;
                            int limit = segment.limit;
                            int toRead = (int) Math.min(end - current, 8192 - limit);
                            int read;
                            // Seek and read happen inside one monitor block, so another reader's
                            // seek cannot move the file pointer between them.
                            synchronized (file) {
                                file.file.seek(current);
                                read = 0;
                                // Keeps reading until toRead is filled. At end of file it stops
                                // with the partial count, or with -1 if this pass read nothing.
                                while (read < toRead) {
                                    int count = file.file.read(data, limit + read, toRead - read);
                                    if (count != -1) {
                                        read += count;
                                        continue;
                                    }
                                    if (read == 0) {
                                        read = -1;
                                    }
                                    break;
                                }
                            }
                            if (read != -1) {
                                segment.limit += read;
                                long readCount = read;
                                current += readCount;
                                sink.size += readCount;
                                continue;
                            }
                            // A segment left empty by a read at end of file is unlinked from the
                            // buffer and returned to the pool.
                            if (segment.pos == segment.limit) {
                                sink.head = segment.pop();
                                SegmentPool.recycle(segment);
                            }
                            // End of file before any byte was read gives -1; otherwise the bytes
                            // read so far are returned.
                            if (position == current) {
                                result = -1L;
                                break;
                            }
                        }
                        result = current - position;
                        break;
                    }
                    // Only a real count moves the stored offset; -1 leaves it unchanged.
                    if (result != -1L) {
                        this.position += result;
                    }
                    return result;
                }
                Errors.failArgument(StringBuilders.concat("byteCount < 0: ", byteCount));
                return 0L;
            }
            Errors.failState("closed");
            return 0L;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException are rethrown unchanged without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() throws IOException {
        FileHandle file = this.file;
        // A second close returns here, so each source decrements the open count at most once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        ReentrantLock lock = file.lock;
        lock.lock();
        try {
            if (--file.openCount != 0) {
                return;
            }
            if (!file.valid) {
                return;
            }
        } finally {
            lock.unlock();
        }
        // The file is closed after the lock is released, under the same monitor the reads use.
        synchronized (file) {
            file.file.close();
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
