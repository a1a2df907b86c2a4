package app.actions;

/**
 * Buttons of the confirm dialog.
 */
public interface ConfirmActions {
    void onConfirm();

    void onCancel();
}
