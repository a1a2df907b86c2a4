package com.obrinex.musicplayer.audioplayer.music.screens.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.res.StringResources

/**
 * Pages of the main screen's library pager: songs, playlists, albums, artists, folders.
 */
class MainPagerAdapter(private val activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragments = mutableListOf<Fragment>()

    fun setFragments(list: MutableList<Fragment>) {
        fragments.clear()
        fragments.addAll(list)
    }

    fun getFragments(): List<Fragment> = fragments

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    fun getPageTitle(position: Int): CharSequence = activity.getString(
        when (position) {
            0 -> StringResources.tv_songs
            1 -> StringResources.tv_playlist
            2 -> StringResources.tv_albums
            3 -> StringResources.tv_artists
            else -> StringResources.tv_folders
        }
    )
}
