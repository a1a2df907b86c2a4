/*
 * Closeable backup input that reports MIME type, name and availability and opens a byte stream.
 */
package app.backup;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface BackupSource extends Closeable {
    String getMimeType();
    String getName();
    boolean isAvailable();
    InputStream openStream() throws IOException;
}
