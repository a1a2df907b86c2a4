/*
 * Builds a Thread that runs a given block, applies only the options the caller set, and optionally
 * starts it. createThreadWithDefaults picks defaults through a bit mask.
 */
package app.thread;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ThreadKt {
    public static final Thread createThread(boolean start, boolean isDaemon, ClassLoader classLoader, String threadName, int priority, final Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        Thread thread = new Thread() {
            @Override
            public void run() {
                block.invoke();
            }
        };
        if (isDaemon) {
            thread.setDaemon(true);
        }
        // Zero or negative keeps the priority inherited from the creating thread; the defaults
        // path passes -1.
        if (priority > 0) {
            thread.setPriority(priority);
        }
        if (threadName != null) {
            thread.setName(threadName);
        }
        if (classLoader != null) {
            thread.setContextClassLoader(classLoader);
        }
        // Options are applied before start, since setDaemon throws IllegalThreadStateException on
        // a started thread.
        if (start) {
            thread.start();
        }
        return thread;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public static Thread createThreadWithDefaults(boolean start, boolean isDaemon, ClassLoader classLoader, String threadName, int priority, Function0 block, int mask, Object unused) {
        // Example: mask 0x1E keeps start but forces non-daemon, no loader, no name and priority
        // -1.
        return createThread((mask & 1) != 0 ? true : start, (mask & 2) != 0 ? false : isDaemon, (mask & 4) != 0 ? null : classLoader,
                (mask & 8) != 0 ? null : threadName, (mask & 0x10) != 0 ? -1 : priority, block);
    }
}
