/*
 * Uses ActivityManager to check by class name whether a service or task is running, and starts or
 * stops a service from its class.
 */
package app.ui

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Returns false for a null context, a missing ActivityManager or a null service list. Otherwise it
 * needs an exact match on the service's class name.
 */
internal fun isServiceRunning(context: Context?, clazz: Class<*>): Boolean {
    val systemService: Any? = context?.getSystemService("activity")
    if (systemService != null && systemService is ActivityManager) {
        val runningServices = systemService.getRunningServices(Integer.MAX_VALUE) ?: return false
        for (runningServiceInfo in runningServices) {
            if (runningServiceInfo.service.className == clazz.name) {
                return true
            }
        }
        return false
    }
    return false
}

/**
 * Compares canonicalName with each task's base activity case-insensitively, so it only finds
 * activities that are the root of a task.
 */
internal fun isActivityRunning(context: Context, activityClass: Class<*>): Boolean {
    val activityManager =
        context.getSystemService("activity") as ActivityManager
    @Suppress("DEPRECATION")
    for (it in activityManager.getRunningTasks(Integer.MAX_VALUE)) {
        if (activityClass.canonicalName.equals(
                it.baseActivity?.className,
                ignoreCase = true
            )
        ) {
            return true
        }
    }
    return false
}

internal fun stopServiceCompat(context: Context, clazz: Class<*>) {
    context.stopService(
        Intent(context, clazz)
    )
}

internal fun startServiceCompat(context: Context, clazz: Class<*>) {
    val intent = Intent(context, clazz)
    // If startService throws, API 26 and newer retry with startForegroundService. A
    // RuntimeException from that retry is dropped.
    try {
        context.startService(intent)
    } catch (e: Exception) {
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                context.startForegroundService(intent)
            } catch (ignored: RuntimeException) {
            }
        }
    }
}
