/*
 * Writes tagged messages to Android's log through one shared LogPrinter, whose methods each return
 * at once when the static enabled flag is false. Every message is prefixed with the caller's
 * simple class name and method name, read from the current thread's stack.
 */
package com.obrinex.musicplayer.audioplayer.music.utils;

import android.util.Log;

import com.google.gson.Gson;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LogHelper {
    public static final LogPrinter instance = new LogPrinter(null);

    public static final String tag;

    public static boolean enabled;

    public static final class LogPrinter {
        public LogPrinter() {
        }

        public /* synthetic */ LogPrinter(DefaultConstructorMarker marker) {
            this();
        }

        public final String format(String message) {
            return callerTag() + " = " + message;
        }

        // Builds a " [SimpleClassName] methodName" prefix from the call stack
        public final String callerTag() {
            String str = "";
            try {
                // A fixed depth of five frames is read, so the right caller is named only when
                // this runs through format from one of the logging methods. An index past the end
                // of the stack, or any other exception, leaves the empty prefix.
                StackTraceElement caller = Thread.currentThread().getStackTrace()[5];
                String className = caller.getClassName();
                // For a.b.PlayerActivity this keeps PlayerActivity; a name with no dot gives
                // lastIndexOf -1, so the whole name is kept.
                String simpleClassName = className.substring(className.lastIndexOf(".") + 1, className.length());
                str = " [" + simpleClassName + "] " + caller.getMethodName();
            } catch (Exception e) {
            }
            return str;
        }

        public final String getTag() {
            return LogHelper.getTag();
        }

        public final boolean isEnabled() {
            return LogHelper.isEnabled();
        }

        /**
         * A new Gson instance serializes the argument on each call, so a String arrives quoted as
         * a JSON string before being logged at info level.
         */
        public final void printJson(Object message) {
            if (!isEnabled()) {
                return;
            }
            Log.i(getTag(), format(new Gson().toJson(message)));
        }

        /**
         * Logs an error message at error level. Nothing is logged when logging is disabled.
         */
        public final void e(String message) {
            if (!isEnabled()) {
                return;
            }
            Log.e(getTag(), format(message));
        }

        /**
         * Logs a caught exception with its stack trace at error level.
         */
        public final void e(Throwable error) {
            if (!isEnabled()) {
                return;
            }
            // String.valueOf turns a null message into the text null, and the throwable is passed
            // on so its stack trace is logged too.
            Log.e(getTag(), format(String.valueOf(error.getMessage())), error);
        }
    }

    public static final String getTag() {
        return tag;
    }

    public static final boolean isEnabled() {
        return enabled;
    }

    static {
        tag = "ECOLog";
        enabled = true;
    }
}
