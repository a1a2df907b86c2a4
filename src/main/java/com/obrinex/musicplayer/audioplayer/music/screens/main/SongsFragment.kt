package com.obrinex.musicplayer.audioplayer.music.screens.main

import adapter.BaseBindingFragment
import analytics.Analytics
import app.adapter.SongListAdapter
import app.databinding.SongListBaseBinding
import app.main.MainViewModel
import app.res.LayoutIds
import app.sample.SampleSongAdapter
import app.ui.setLinearLayout
import com.obrinex.musicplayer.audioplayer.music.data.audio.DataStore
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Songs tab: the whole library as a list, with the song count and the sort button.
 */
class SongsFragment : BaseBindingFragment<SongListBaseBinding>() {
    private val viewModel: MainViewModel by sharedViewModel()
    private val adapter: SongListAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SongListAdapter(requireContext(), get(), get<DataStore>())
    }
    /** The sample tunes offered in the empty state while the library has no songs. */
    private val sampleAdapter: SampleSongAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SampleSongAdapter(requireContext(), get())
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_songs

    override fun initViews() {
        binding.setViewModel(viewModel)
        binding.recyclerView.setLinearLayout()
        binding.recyclerView.adapter = adapter
        binding.includedPermission.songRecycler.setLinearLayout()
        binding.includedPermission.songRecycler.adapter = sampleAdapter
    }

    override fun setupListeners() {
        withBaseActivity { activity ->
            adapter.attachActivity(activity)
            adapter.setScreenType("songs")
            sampleAdapter.attachActivity(activity)
        }
        binding.ivSort.setOnClickListener { view ->
            withMainActivity { main -> main.showSortPopup(view) }
        }
        viewModel.songs.observe(viewLifecycleOwner) { list ->
            if (isReady()) adapter.submitList(list)
        }
        viewModel.sampleSongs.observe(viewLifecycleOwner) { list ->
            if (isReady()) sampleAdapter.submitList(list)
        }
        viewModel.loadSampleSongs()
    }

    override fun onResume() {
        super.onResume()
        if (isReady()) Analytics.getInstance().logEvent("SongScr_Show")
    }

    override fun onCleanup() {
        adapter.release()
        sampleAdapter.release()
    }
}
