/*
 * Keeps one current LogWriter: a file-backed writer on the user's "userlog" file from fileStorage,
 * or the shared no-op writer when no user is set. open closes the current writer before switching,
 * so open(null) ends file logging. log, flush, getBytes and getText all delegate to the current
 * writer.
 */
package app.logging;

import java.io.File;

import T7.FileStorage;

public class UserLogger {
    public final FileStorage fileStorage;
    public LogWriter writer;
    public static final NoOpWriter NO_OP = new NoOpWriter();

    public UserLogger(FileStorage fileStorage) {
        this.fileStorage = fileStorage;
        // Until open is called with a user id, writes are dropped and getBytes and getText return
        // null.
        this.writer = NO_OP;
    }

    public UserLogger(FileStorage fileStorage, String userId) {
        this(fileStorage);
        open(userId);
    }

    public final File getLogFile(String userId) {
        return fileStorage.getFile(userId, "userlog");
    }

    public final void open(String userId) {
        writer.close();
        // Reset before the null check, so a null id leaves the no-op writer in place.
        writer = NO_OP;

        if (userId == null) return;
        File f = getLogFile(userId);
        // 64 * 1024 = 65536 is passed to FileLogWriter as its flush size.
        openWriter(f, 64 * 1024);
    }

    public void openWriter(File file, int flushSize) {
        writer = new FileLogWriter(file, flushSize);
    }

    public void log(long timestamp, String message) {
        writer.write(timestamp, message);
    }

    public void flush() {
        writer.flush();
    }

    public byte[] getBytes() {
        return writer.getBytes();
    }

    public String getText() {
        return writer.getText();
    }

    // NoOpWriter khi chưa có user
    public static final class NoOpWriter implements LogWriter {
        public void write(long t, String m) {}
        public void flush() {}
        public void close() {}
        public byte[] getBytes() { return null; }
        public String getText() { return null; }
    }
}
