package scan;

/**
 * Clicks of the scan screen's image buttons (activity_scan): the back arrow (onScanClick) and the
 * check marks of the three filters, under 30 s (onPauseClick), under 60 s (onStopClick) and under
 * 50 KB (onCancelClick).
 */
public interface ScanHandler {
    void onScanClick();

    void onPauseClick();

    void onStopClick();

    void onCancelClick();
}
