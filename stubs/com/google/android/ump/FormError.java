/* Stand-in for the Google User Messaging Platform (UMP consent SDK), which Maven Central does not serve: the members
 * this app calls, answering as a live SDK for a place where no consent message applies: status NOT_REQUIRED, ads may
 * be requested, no form is available. */
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() { return errorCode; }

    public String getMessage() { return message; }

    public @interface ErrorCode {
        int INTERNAL_ERROR = 1;
        int INTERNET_ERROR = 2;
        int INVALID_OPERATION = 3;
        int TIME_OUT = 4;
    }
}
