/*
 * Logs the install referrer to Firebase Analytics once per install. connect() returns early if the
 * posted flag in shared preferences is set. Otherwise it opens a referrer client and stores it in
 * a field. After a successful setup, a coroutine on the IO dispatcher reads the referrer through
 * that field. postReferrer then turns the referrer into a Bundle, logs it, sets the flag and ends
 * the connection, so later connect() calls do nothing.
 */
package com.obrinex.musicplayer.audioplayer.music.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reporting.ErrorReporter

class InstallReferrerManager(private val context: Context) {

    /**
     * Created on first use; coroutines launched on it are never cancelled by this class.
     */
    private val scope by lazy { createScope() }
    private val prefs by lazy { createPrefs() }

    private fun createScope(): CoroutineScope {
        return CoroutineScope(Dispatchers.IO)
    }
    private fun createPrefs(): SharedPreferences {
        return context.getSharedPreferences("applock_pref_file", Context.MODE_PRIVATE)
    }

    private var referrerClient: InstallReferrerClient? = null

    fun connect() {
        // The flag is set only after a successful log in postReferrer, so a failed or empty read
        // leaves it false and a later connect() tries again.
        if (prefs.getBoolean("key_install_referrer_posted_pref", false)) {
            return
        }

        val referrerClient = InstallReferrerClient.newBuilder(context.applicationContext).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        scope.launch {
                            // Read again because the setup callback arrives later and the flag may
                            // have been set in the meantime.
                            if (!prefs.getBoolean("key_install_referrer_posted_pref", false)) {
                                // Reads the stored client, not the local one captured above
                                this@InstallReferrerManager.referrerClient?.let { client ->
                                    runCatching {
                                        val referrer = client.installReferrer.installReferrer
                                        if (!referrer.isNullOrEmpty()) {
                                            postReferrer(referrer)
                                        }
                                    }.onFailure { e ->
                                        LogHelper.instance.e(e)
                                        ErrorReporter.getInstance().report(Throwable("Error Step 1: $e"))
                                    }
                                }
                            }
                        }
                    }
                    // Only these two codes end the connection; any other non-OK code leaves the
                    // client open until disconnect() is called.
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED, InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> referrerClient.endConnection()
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
            }
        })

        // disconnect() and the OK branch both use this field; a second connect() overwrites it
        // without ending the earlier client.
        this.referrerClient = referrerClient
    }

    fun disconnect() {
        referrerClient?.endConnection()
    }

    private fun postReferrer(referrer: String) {
        runCatching {

            val parts = referrer.split("&")
            val size = parts.size

            if (size == 0)
                return

            val bundle = Bundle()
            parts.forEach {
                // For example, "utm_source=google&utm_medium=cpc" gives utm_source→google and
                // utm_medium→cpc; a part with no "=" is skipped, and for "a=b=c" only "b" is kept.
                val content = it.split("=")
                if (content.size > 1)
                    bundle.putString(content[0], content[1])
            }

            FirebaseAnalytics.getInstance(context).logEvent("Install_Ref_Cross", bundle)

            // Reached only if logEvent returns normally; an exception before this line goes to
            // ErrorReporter and leaves the flag unset.
            prefs.edit().putBoolean("key_install_referrer_posted_pref", true).apply()
            disconnect()
        }.getOrElse { ErrorReporter.getInstance().report(it) }
    }

    companion object
}
