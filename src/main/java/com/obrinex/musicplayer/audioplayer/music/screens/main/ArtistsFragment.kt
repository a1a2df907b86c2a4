package com.obrinex.musicplayer.audioplayer.music.screens.main

import adapter.BaseBindingFragment
import analytics.Analytics
import app.databinding.PlaylistBinding
import app.main.MainViewModel
import app.res.LayoutIds
import app.ui.setLinearLayout
import artists.ArtistAdapter
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Artists tab. The list is loaded once, the first time the tab is shown.
 */
class ArtistsFragment : BaseBindingFragment<PlaylistBinding>() {
    private val viewModel: MainViewModel by sharedViewModel()
    private val adapter: ArtistAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ArtistAdapter(requireContext(), get(), get()) }

    override fun getLayoutId(): Int = LayoutIds.fragment_artists

    override fun initViews() {
        binding.setListViewModel(viewModel)
    }

    override fun setupListeners() {
        withBaseActivity { activity ->
            adapter.attachActivity(activity)
            binding.mRecyclerView.setLinearLayout()
            binding.mRecyclerView.adapter = adapter
        }
    }

    override fun onResume() {
        viewModel.loadArtists()
        super.onResume()
        if (isReady()) Analytics.getInstance().logEvent("ArtistScr_Show")
    }

    override fun onCleanup() {
        adapter.detachActivity()
    }
}
