package com.obrinex.ads.adscross.moreApp

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.obrinex.ads.adscross.api.AdsRequest
import com.obrinex.ads.adscross.model.AdModel
import java.util.concurrent.atomic.AtomicReference

/**
 * Pages of the cross-promotion unit [unitId], numbered from 1, of [AdsRequest.PAGE_SIZE] apps each.
 * The first model loaded is kept in [adModelRef] (its unit id and package are what the tracker logs).
 * A unit without apps ends in the error "out_data", a failed request in the error "error".
 */
class MoreAppPagingSource(
    private val unitId: String,
    private val adModelRef: AtomicReference<AdModel?>,
    private val extraInfo: String?
) : PagingSource<Int, AdModel.App>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AdModel.App> {
        val page = params.key ?: 1
        val model = try {
            AdsRequest.requests().loadPage(unitId, page, AdsRequest.PAGE_SIZE, extraInfo)
        } catch (e: Exception) {
            return LoadResult.Error(Exception("error", e))
        }
        if (!AdsRequest.requests().hasApps(model)) {
            return if (page == 1) LoadResult.Error(Exception(AdsRequest.OUT_OF_DATA))
            else LoadResult.Page(emptyList(), page - 1, null)
        }
        adModelRef.compareAndSet(null, model)
        val apps = model.data!!.apps!!.list
        return LoadResult.Page(
            data = apps,
            prevKey = if (page == 1) null else page - 1,
            nextKey = if (apps.size < AdsRequest.PAGE_SIZE) null else page + 1
        )
    }

    override fun getRefreshKey(state: PagingState<Int, AdModel.App>): Int? = null
}
