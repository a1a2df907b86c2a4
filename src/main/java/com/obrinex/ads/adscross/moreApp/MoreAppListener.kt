package com.obrinex.ads.adscross.moreApp

import com.obrinex.ads.adscross.model.AdModel
import java.util.LinkedList

/** Events of the more-apps list, from [MoreAppAdapter]. */
interface MoreAppListener {
    /** [list] holds every package shown so far, in the order first shown. */
    fun onPackageListUpdated(list: LinkedList<String>)

    fun onAppClicked(app: AdModel.App)
}
