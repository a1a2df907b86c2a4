package com.obrinex.musicplayer.audioplayer.music.screens.main

import adapter.BaseBindingFragment
import analytics.Analytics
import app.databinding.ListBinding
import app.folder.ui.FolderAdapter
import app.main.MainViewModel
import app.res.LayoutIds
import app.ui.setLinearLayout
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Folders tab. The list is loaded once, the first time the tab is shown.
 */
class FoldersFragment : BaseBindingFragment<ListBinding>() {
    private val viewModel: MainViewModel by sharedViewModel()
    private val adapter: FolderAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FolderAdapter(requireContext(), get(), get()) }

    override fun getLayoutId(): Int = LayoutIds.fragment_folder

    override fun initViews() {
        binding.setViewModel(viewModel)
    }

    override fun setupListeners() {
        withBaseActivity { activity ->
            adapter.attach(activity)
            binding.recyclerView.setLinearLayout()
            binding.recyclerView.adapter = adapter
        }
        // The layout's folder binding adapter leaves the list alone, so rows are submitted here.
        viewModel.folders.observe(viewLifecycleOwner) { list ->
            if (isReady()) adapter.submitList(list)
        }
    }

    override fun onResume() {
        viewModel.loadFolders()
        super.onResume()
        if (isReady()) Analytics.getInstance().logEvent("FolderScr_Show")
    }

    override fun onCleanup() {
        adapter.detach()
    }
}
