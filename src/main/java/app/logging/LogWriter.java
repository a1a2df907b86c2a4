package app.logging;

// Trừu tượng phần ghi log
public interface LogWriter {
    void write(long timestamp, String msg);
    void flush();
    void close();
    /**
     * May return null, as NoOpWriter does for both getters.
     */
    byte[] getBytes();
    String getText();
}
