package app.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Extension function for AppCompatActivity to launch a coroutine on the lifecycle scope.
 */
fun AppCompatActivity.lifecycleScope(block: suspend CoroutineScope.() -> Unit): Job {
    return lifecycleScope.launch(Dispatchers.Main) {
        block()
    }
}

/**
 * Extension function for Fragment to launch a coroutine on the lifecycle scope.
 */
fun Fragment.lifecycleScope(block: suspend CoroutineScope.() -> Unit): Job {
    return lifecycleScope.launch(Dispatchers.Main) {
        block()
    }
}

/**
 * Runs the block in the Main coroutine context.
 */
suspend fun <T> withContextMain(block: suspend CoroutineScope.() -> T): T {
    return withContext(Dispatchers.Main) {
        block()
    }
}

/**
 * Extension function for AppCompatActivity to launch IO operations on a coroutine scope.
 */
fun AppCompatActivity.lifecycleScopeIO(block: suspend CoroutineScope.() -> Unit): Job {
    return lifecycleScope.launch(Dispatchers.IO) {
        block()
    }
}

/**
 * Extension function for Fragment to launch IO operations on a coroutine scope.
 */
fun Fragment.lifecycleScopeIO(block: suspend CoroutineScope.() -> Unit): Job {
    return lifecycleScope.launch(Dispatchers.IO) {
        block()
    }
}

/**
 * Coroutine on a new IO scope that isn't tied to any lifecycle.
 * Use this for operations that should continue even after the activity/fragment is closed.
 */
fun coroutineScopeIO(block: suspend CoroutineScope.() -> Unit): Job {
    return CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
        block()
    }
}

/**
 * Runs a periodic check with timeout, usable for any condition checking.
 *
 * @param maxDurationSec Maximum duration in seconds before timeout
 * @param condition Function that returns true when the condition is met
 * @param earlyTimeoutPercentage Percentage of the max duration that must pass before the condition can end the wait (default: 15%)
 * @param checkIntervalMs Interval between checks in milliseconds (default: 100ms)
 * @param onComplete Callback invoked when the timer completes (either condition met or timeout reached)
 * @return Job that can be used to cancel the operation
 */
fun AppCompatActivity.awaitReadySignal(
    maxDurationSec: Int,
    condition: () -> Boolean,
    earlyTimeoutPercentage: Int = 15,
    checkIntervalMs: Long = 100,
    onComplete: () -> Unit
): Job {
    return lifecycleScopeIO {
        // Multiplying by 1000L makes this Long arithmetic, so large second counts cannot overflow
        // Int.
        val timeoutMs = maxDurationSec * 1000L
        // The condition cannot end the wait before this point. With maxDurationSec 10 and the
        // default 15%, timeoutMs is 10000 and earlyTimeoutMs is 1500, so a condition met at 400 ms
        // is polled until 1500 ms.
        val earlyTimeoutMs = timeoutMs * earlyTimeoutPercentage / 100

        val startTime = System.currentTimeMillis()

        while (isActive) {
            // Elapsed time is taken before the condition runs, so time spent in the check counts
            // only toward the next pass.
            val elapsed = System.currentTimeMillis() - startTime

            // Run condition check on Main context
            val conditionMet = withContextMain {
                condition()
            }

            // If the condition is met and the minimum duration has passed, break early
            if (conditionMet && elapsed >= earlyTimeoutMs) {
                break
            }

            // If we've reached max time, break out
            if (elapsed >= timeoutMs) {
                // A timeout also falls through to onComplete, so the callback does not tell
                // whether the condition was met.
                break
            }

            // Wait before next check
            delay(checkIntervalMs)
        }

        // Switch to main thread to invoke the callback
        withContextMain {
            // Wait for the activity to reach resumed state before calling onComplete
            withResumed {
                // The withResumed block cannot suspend, so delay needs a new coroutine. This one
                // starts on the activity's lifecycleScope and is not a child of the returned Job.
                lifecycleScope {
                    delay(50)

                    // Check if activity is still valid
                    if (!isFinishing && !isDestroyed) {
                        onComplete()
                    }
                }
            }
        }
    }
}

/**
 * Extension function that delays execution for a specified time
 * and then runs the provided callback when the activity is in RESUMED state.
 *
 * @param delayMs The time to delay in milliseconds
 * @param onComplete Callback to be invoked after the delay when activity is resumed
 * @return Job that can be used to cancel the operation
 */
fun AppCompatActivity.runAfterResumedDelay(
    delayMs: Long = 1000,
    onComplete: () -> Unit
): Job {
    return lifecycleScope {
        // First delay for the specified time
        delay(delayMs)

        // Then wait for the activity to reach RESUMED state before invoking the callback
        withResumed {
            // This launch is a child of the returned Job, so cancelling that Job also cancels the
            // pending callback.
            launch {
                delay(20)

                // Check if activity is still valid
                if (!isFinishing && !isDestroyed) {
                    onComplete()
                }
            }
        }
    }
}
