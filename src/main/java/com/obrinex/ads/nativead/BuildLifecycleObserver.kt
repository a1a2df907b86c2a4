/*
 * Ties the ad state in AdViewHolder to a lifecycle owner. On resume it sets the held view again
 * under the null key, on pause it cancels the held job, and the other callbacks keep their default
 * behavior.
 */
package com.obrinex.ads.nativead

import adstate.AdViewHolder
import app.lifecycle.DefaultLifecycleObserver
import app.lifecycle.LifecycleOwner

class BuildLifecycleObserver : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        // The view is set again only when the holder reports at least one entry, and a null view
        // is skipped.
        if (AdViewHolder.getCount(null) > 0) {
            AdViewHolder.getView(null)?.let {
                AdViewHolder.setView(null, it)
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        AdViewHolder.getJob(null)?.cancel()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
