/*
 * Backup formats, each holding a file extension used as its string form and temp-file suffix.
 */
package app.backup;

public enum BackupFormat {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    BackupFormat(String extension) {
        this.extension = extension;
    }

    public String tempFileName() {
        // ZIP yields ".temp.zip".
        return ".temp" + extension;
    }

    @Override
    public String toString() {
        return extension;
    }
}
