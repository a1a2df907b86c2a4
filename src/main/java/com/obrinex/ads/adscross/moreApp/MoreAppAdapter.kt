/*
 * Shows paged AdModel.App items as more_app_item rows and collects which packages have been on
 * screen. Each bind of a row whose package is new and non-empty adds it to packageList and
 * restarts a 500 ms timer on a main-looper Handler. When the timer fires, reportPackages gives the
 * listener a copy of the list, so a burst of binds during scrolling yields one report. The same
 * listener hears row clicks, each of which also opens the app's tracking link. PagingDataAdapter
 * diffs incoming pages with AppDiff.
 */
package com.obrinex.ads.adscross.moreApp

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.util.AppExtensionsKt
import com.obrinex.ads.adscross.GlideImageView
import com.obrinex.ads.adscross.api.AdsRequest
import com.obrinex.ads.adscross.model.AdModel
import com.obrinex.musicplayer.audioplayer.music.R
import java.util.LinkedList

/**
 * Rows of the more-apps list: icon, title, description and an install button that opens the app's
 * tracking link. The packages of the rows bound so far are reported to the listener, gathered for
 * [REPORT_DELAY_MS] on [getHandler].
 */
class MoreAppAdapter(private val context: Context) :
    PagingDataAdapter<AdModel.App, MoreAppAdapter.AppViewHolder>(AppDiff) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Insertion-ordered with no duplicates. The contains check scans it, so each bind costs time
     * linear in the number of packages seen.
     */
    private val packageList = LinkedList<String>()
    private var listener: MoreAppListener? = null
    private var spanCount = 0

    private val reportPackages = Runnable {
        // Passes a copy, so the listener's list does not change while later binds keep adding
        // packages.
        listener?.onPackageListUpdated(LinkedList(packageList))
    }

    fun setListener(listener: MoreAppListener?) {
        this.listener = listener
    }

    /** With a count above 0, a row takes that share of the list's width. */
    fun setSpanCount(spanCount: Int) {
        this.spanCount = spanCount
    }

    fun getHandler(): Handler = handler

    /** Every package shown so far, in the order first shown. */
    fun getPackageList(): LinkedList<String> = LinkedList(packageList)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.more_app_item, parent, false)
        // Applies only once the parent has been measured: a 1000 px list with span count 3 gives
        // rows 333 px wide, truncated. While the parent width is 0, the XML width stays.
        if (spanCount > 0 && parent.width > 0) {
            view.layoutParams = view.layoutParams.apply { width = parent.width / spanCount }
        }
        return AppViewHolder(view)
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        // getItem returns null while the item at position is a placeholder. Such a row stays
        // unbound and nothing is recorded.
        val app = getItem(position) ?: return
        holder.bind(app)
        // A package is recorded once, however often its row is rebound while scrolling.
        if (app.appPackage.isNotEmpty() && !packageList.contains(app.appPackage)) {
            packageList.add(app.appPackage)
            // Removing the callback before posting restarts the timer on each new package.
            // Packages added 100 ms apart produce a single report 500 ms after the last one.
            handler.removeCallbacks(reportPackages)
            handler.postDelayed(reportPackages, REPORT_DELAY_MS)
        }
    }

    inner class AppViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val icon: GlideImageView = view.findViewById(R.id.ivMoreAppIcon)
        private val title: TextView = view.findViewById(R.id.tvMoreAppTitle)
        private val describes: TextView = view.findViewById(R.id.tvMoreAppDescribes)
        private val install: View = view.findViewById(R.id.btnMoreAppInstall)

        fun bind(app: AdModel.App) {
            title.text = app.title
            describes.text = app.describes
            // The load result is not used; the callback is empty.
            icon.loadWithDiskCache(AdsRequest.iconUrl(app.icon)) {}
            // The row and its install button share one listener, so either click is reported the
            // same way. An empty tracking link is only reported, not opened.
            val open = View.OnClickListener {
                listener?.onAppClicked(app)
                if (app.linkTracking.isNotEmpty()) AppExtensionsKt.openUrl(context, app.linkTracking)
            }
            itemView.setOnClickListener(open)
            install.setOnClickListener(open)
        }
    }

    private object AppDiff : DiffUtil.ItemCallback<AdModel.App>() {
        /**
         * Identity needs both id and package. Two apps with the same id but different packages are
         * different rows.
         */
        override fun areItemsTheSame(oldItem: AdModel.App, newItem: AdModel.App) =
            oldItem.id == newItem.id && oldItem.appPackage == newItem.appPackage

        /**
         * Checked only for rows that are the same item; a change in any shown field or in the link
         * makes the row rebind.
         */
        override fun areContentsTheSame(oldItem: AdModel.App, newItem: AdModel.App) =
            areItemsTheSame(oldItem, newItem) && oldItem.title == newItem.title &&
                oldItem.describes == newItem.describes && oldItem.icon == newItem.icon &&
                oldItem.linkTracking == newItem.linkTracking
    }

    companion object {
        /**
         * The quiet time after the last new package before the listener gets the list.
         */
        const val REPORT_DELAY_MS = 500L
    }
}
