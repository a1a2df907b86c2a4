/*
 * Builds the screen that adjusts the player's equalizer bands, bass boost and reverb. initViews
 * waits for the equalizer helper to become ready. Only then does initializeUi build a preset
 * pager, load the saved band levels from settings JSON and wire the band sliders, bass/3D controls
 * and on/off switch, in that order. savedBandLevels and bandSeekBars are both keyed by band index
 * and are shared by the slider listeners, applyPreset and snapshotBandsToCustom. The selected
 * preset is kept in settings as a preset index, or -1 for custom, and is mirrored by the pager
 * page; app-open ad callbacks only toggle the loading view.
 */
package com.obrinex.musicplayer.audioplayer.music.screens.equalizer

import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.BalloonAlign
import com.skydoves.balloon.BalloonAnimation


import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import app.databinding.EqualizerBinding
import app.dimen.SdpDimens
import app.music.listener.MusicListenerManager
import app.music.listener.SettingsLocator
import listener.PlayerListener
import app.res.ColorIds
import app.res.LayoutIds
import app.res.StringResources
import app.ui.getStringOrUnknown
import app.ui.hideGone
import app.ui.makeVisibleOpaque
import app.ui.setDebouncedClickListener
import app.galbeza.GalbezaChangeListener
import analytics.Analytics
import analytics.EventTracker
import app.ads.AppOpenCallback
import pager.PresetPagerAdapter

import com.obrinex.ads.appopen.EcoAppOpenAd
import com.obrinex.musicplayer.audioplayer.music.ads.AppOpenManager
import com.obrinex.musicplayer.audioplayer.music.base.BaseActivity
import com.obrinex.musicplayer.audioplayer.music.galbezaTest.Galbeza
import com.obrinex.musicplayer.audioplayer.music.model.RadioModel
import com.obrinex.musicplayer.audioplayer.music.model.SongModel
import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.skydoves.balloon.Balloon

import kotlinx.coroutines.launch

import org.koin.android.ext.android.get

import kotlin.math.roundToInt

class EqualizerActivity : BaseActivity<EqualizerBinding>(), PlayerListener, AppOpenCallback {
    private val appOpenManager by lazy { get<AppOpenManager>() }
    /**
     * A getter, so each access asks the player for its helper again and never caches one.
     */
    private val equalizerController get() = musicPlayer.getEqualizerHelper()

    override fun getLayoutId(): Int = LayoutIds.activity_equalizer

    /**
     * Band index to slider progress. Progress is the level minus the range minimum, except between
     * a drag's progress changes and its end. It is persisted as JSON and reused by the custom
     * preset.
     */
    private var savedBandLevels: HashMap<Short, Int> = HashMap()
    /**
     * Filled in initializeUi with the five band sliders; list position i drives equalizer band i.
     */
    private val bandSeekBars = ArrayList<SeekBar>()

    override fun shouldUseTransparentBars(): Boolean = true

    /**
     * Looked up on every access, like equalizerController.
     */
    private val settings get() = SettingsLocator.getSettings()

    override fun initViews() {
        // Removed again in both onBeforeDestroy and finish.
        get<MusicListenerManager>().addListener(this)
        Analytics.getInstance().logEvent("EqualizerScr_Show")
        showLoadingView()

        lifecycleScope.launch {
            // Wait up to 3 s for the equalizer to become ready.
            val ready = equalizerController.awaitReady(3_000L)
            hideLoadingView()

            if (!ready || equalizerController.equalizer == null) {
                // Without a usable Equalizer, report the error and close the screen.
                LogHelper.instance.printJson("Equalizer open FAILED - not ready after wait, isError=${equalizerController.failed}")
                Toast.makeText(this@EqualizerActivity, getString(StringResources.tv_error), Toast.LENGTH_SHORT).show()
                Analytics.getInstance().logEvent("EqulizerSrc_Show_Error")
                finish()
                return@launch
            }

            // Only reached when the equalizer exists, so initializeUi can rely on it.
            initializeUi()
        }
    }

    override fun onBeforeDestroy() {
        get<MusicListenerManager>().removeListener(this)
    }

    @SuppressLint("SetTextI18n")
    private fun setupBandSeekBars() {
        val equalizer = equalizerController.equalizer ?: return
        // bandLevelRange gives the minimum and maximum band level in millibels; slider progress is
        // the offset from the minimum, so max is the span.
        val minEqu = equalizer.bandLevelRange[0]
        val maxEqu = equalizer.bandLevelRange[1]
        bandSeekBars.forEachIndexed { index, seekBar ->
            seekBar.max = maxEqu - minEqu
            seekBar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    bar: SeekBar?,
                    i: Int,
                    fromUser: Boolean
                ) {
                    if (fromUser) {
                        val eq = equalizerController.equalizer ?: return
                        // Snap the slider to the nearest step of 100.
                        val normalize = (i.toDouble() / 100.0).roundToInt()
                        val bandValue =
                            100 * normalize
                        val nValue = bandValue + minEqu
                        // Setting progress in code fires this listener again with fromUser false,
                        // so the snap does not recurse.
                        seekBar.progress = bandValue
                        try {
                            // Writes to the effect only when the level changed, which avoids
                            // repeated calls while the snapped value stays on one step.
                            if (eq.getBandLevel(index.toShort()) != nValue.toShort()) {
                                eq.setBandLevel(index.toShort(), nValue.toShort())
                                savedBandLevels[index.toShort()] = nValue
                            }
                        } catch (c: Exception) {
                            LogHelper.instance.printJson(c)
                        }
                    }
                }

                override fun onStartTrackingTouch(bar: SeekBar?) {
                    // Any drag first moves the screen to the custom preset, so a hand-edited band
                    // is never shown under a built-in preset's tab.
                    snapshotBandsToCustom()
                }

                override fun onStopTrackingTouch(bar: SeekBar?) {
                    // Only indexes 0 to 4 have an event name; any other band logs nothing.
                    val event = when (index) {
                        0 -> "EqualizerScr_Channel60Hz_Clicked"
                        1 -> "EqualizerScr_Channel230Hz_Clicked"
                        2 -> "EqualizerScr_Channel910Hz_Clicked"
                        3 -> "EqualizerScr_Channel4kHz_Clicked"
                        4 -> "EqualizerScr_Channel14kHz_Clicked"
                        else -> null
                    }
                    if (event != null) {
                        Analytics.getInstance().logEvent(event)
                    }
                    // At the end of a drag the stored value is the slider progress, and the whole
                    // map is saved so custom levels survive a restart.
                    savedBandLevels[index.toShort()] = seekBar.progress
                    settings.setEqualizerBands(Gson().toJson(savedBandLevels))
                }
            })
        }
    }

    private fun setupBassAndReverbCrollers() {
        val bassBoost = equalizerController.bassBoost
        val presetReverb = equalizerController.presetReverb
        // Hide the bass/3D controls, with their labels, when the effect is unavailable.
        if (bassBoost == null) hideGone(binding.bootBass.parent as android.view.View)
        if (presetReverb == null) hideGone(binding.boot3D.parent as android.view.View)

        // Bass strength (0..1000) and reverb preset (0..6) are scaled onto the slider range. Both
        // use bootBass.max, so with max 100, strength 500 shows 50 and preset 3 shows 50.
        val bassBoostValue = (settings.getBassStrength() * binding.bootBass.max / 1000)
        val boostValue = (settings.getReverbPreset() * binding.bootBass.max / 6)
        // A stored zero is shown as progress 1 rather than 0.
        binding.bootBass.progress = if (bassBoostValue == 0) 1 else bassBoostValue
        binding.boot3D.progress = if (boostValue == 0) 1 else boostValue
        binding.bootBass.setOnProgressChangedListener {
            // Inverse of the scaling above: progress 50 of max 100 gives 1000f / 100 * 50 = 500.
            settings.setBassStrength((1000f / binding.bootBass.max * it).toInt().toShort())
            try {
                equalizerController.bassBoost?.setStrength(settings.getBassStrength())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.bootBass.setOnGalbezaChangeListener(object :
            GalbezaChangeListener {
            override fun onStartTrackingTouch(galbeza: Galbeza?) = Unit

            override fun onStopTrackingTouch(galbeza: Galbeza?) {
                Analytics.getInstance().logEvent("EqualizerScr_BassBoost_Clicked")
            }

            override fun onProgressChanged(galbeza: Galbeza?, progress: Int) = Unit
        })

        binding.boot3D.setOnProgressChangedListener {
            // Integer division rounds down: progress 49 of max 100 gives 294 / 100 = preset 2.
            settings.setReverbPreset(((6 * it) / binding.bootBass.max).toShort())
            try {
                equalizerController.presetReverb?.setPreset(settings.getReverbPreset())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.boot3D.setOnGalbezaChangeListener(object :
            GalbezaChangeListener {
            override fun onStartTrackingTouch(galbeza: Galbeza?) = Unit

            override fun onStopTrackingTouch(galbeza: Galbeza?) {
                Analytics.getInstance().logEvent("EqualizerScr_3D_Clicked")
            }

            override fun onProgressChanged(galbeza: Galbeza?, progress: Int) = Unit
        })
    }

    private fun initializeUi() {
        // Bass boost and reverb may be null; only the band equalizer is required here.
        val equalizer = equalizerController.equalizer ?: return
        val bassBoost = equalizerController.bassBoost
        val presetReverb = equalizerController.presetReverb

        if (bassBoost == null) LogHelper.instance.printJson("Equalizer open WARNING - bassBoost null, hiding bass control")
        if (presetReverb == null) LogHelper.instance.printJson("Equalizer open WARNING - presetReverb null, hiding 3D control")

        try {
            // Reading the preset count throws when the effect cannot be used.
            equalizer.numberOfPresets
        } catch (e: RuntimeException) {
            LogHelper.instance.printJson("Equalizer open FAILED - numberOfPresets throw: ${e.message}")
            Toast.makeText(this, getString(StringResources.tv_error), Toast.LENGTH_SHORT).show()
            Analytics.getInstance().logEvent("EqulizerSrc_Show_Error")
            finish()
            return
        }

        // The pager gets one page per preset plus one extra. The tab titles use the preset names,
        // with a custom entry (id -1) appended last, so the custom tab sits at index
        // numberOfPresets.
        val adapter = PresetPagerAdapter(this)
        val radioItem = ArrayList<RadioModel>()
        val fragments = ArrayList<Fragment>()
        fragments.add(Fragment())
        for (i in 0 until equalizer.numberOfPresets) {
            val radioModel =
                RadioModel(i, equalizer.getPresetName(i.toShort()))
            radioItem.add(radioModel)
        }
        val customModel = RadioModel(
            -1,
            getStringOrUnknown(StringResources.tv_equalizer_custom)
        )
        radioItem.add(customModel)
        for (i in 0 until equalizer.numberOfPresets) {
            fragments.add(Fragment())
        }
        adapter.setFragments(fragments)
        binding.pager.adapter = adapter
        // Keeps every preset page alive, so switching tabs never recreates pages.
        binding.pager.offscreenPageLimit = adapter.getFragments().size
        TabLayoutMediator(
            binding.tabs, binding.pager
        ) { tab, position ->
            tab.setText(radioItem[position].title)
        }.attach()
        binding.pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                try {
                    // The last page (index equal to the preset count) is the custom preset and is
                    // stored as -1; other positions equal preset indexes.
                    val selected = if (position == equalizer.numberOfPresets.toInt()) -1 else position
                    settings.setEqualizerPreset(selected)
                    // applyPreset also moves the sliders to the levels of the chosen preset.
                    applyPreset(selected)
                    val eq = equalizerController.equalizer ?: return
                    val presetName = when (selected) {
                        -1 -> "custom"
                        else -> eq.getPresetName(selected.toShort())
                    }
                    EventTracker.logEvent("EqulizerSrc_Preset_Clicked", "preset_name", presetName)
                } catch (e: Exception) {
                    // If reading or applying the preset fails, the stored choice falls back to
                    // custom.
                    settings.setEqualizerPreset(-1)
                }
            }
        })
        // Cleared first so a second call does not append duplicate sliders.
        bandSeekBars.clear()
        bandSeekBars.addAll(
            arrayOf(
                binding.band1Slider,
                binding.band2Slider,
                binding.band3Slider,
                binding.band4Slider,
                binding.band5Slider
            ).asIterable()
        )

        // The TypeToken makes Gson restore keys as Short. A missing stored value yields null,
        // which becomes an empty map.
        val type =
            object : TypeToken<HashMap<Short, Int>?>() {}.type
        savedBandLevels =
            Gson().fromJson<HashMap<Short, Int>?>(settings.getEqualizerBands(), type)
                ?: HashMap()
        // Sliders get their max before applyStoredPreset sets progress, since progress is limited
        // by max; the switch comes last because it needs the tooltip built here.
        setupBandSeekBars()
        applyStoredPreset()
        setupBassAndReverbCrollers()
        val arrowSize = resources.getDimensionPixelSize(SdpDimens._3sdp)
        // Tooltip about the switch, shown only when the equalizer starts disabled; any click
        // dismisses it, but outside touches do not.
        val  popup: Balloon = Balloon.Builder(this)
            .setWidthRatio(0.5f)
            .setHeight(Int.MIN_VALUE)
            .setText(getStringOrUnknown(StringResources.tv_tooltip_equalizer))
            .setTextColorResource(ColorIds.white)
            .setTextSizeResource(SdpDimens._10sdp)
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
            .setArrowSize(10)
            .setArrowPosition(0.5f)
            .setPadding(12)
            .setDismissWhenClicked(true)
            .setDismissWhenShowAgain(false)
            .setDismissWhenTouchOutside(false)
            .setCornerRadius(arrowSize.toFloat())
            .setMarginRight(arrowSize * 2)
            .setBackgroundColor("#FF8A00".toColorInt())
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setLifecycleOwner(this)
            .build()
        binding.backButton.setDebouncedClickListener {
            finish()
        }

        // Consumes clicks so the controls below stay inactive while the equalizer is off.
        binding.viewAll.setOnClickListener {

        }

        setupSwitch(popup, arrowSize)
    }

    private fun applyStoredPreset() {
        // Any failure while restoring the stored preset is ignored and the sliders keep their
        // current state.
        runCatching { applyPreset(settings.getEqualizerPreset()) }
    }

    /**
     * Position -1 means custom; any other value is a preset index from the Equalizer.
     */
    private fun applyPreset(position: Int) {
        val equalizer = equalizerController.equalizer ?: return
        if (position == -1) {
            binding.pager.currentItem = equalizer.numberOfPresets + 1
            val numberOfBands = equalizer.numberOfBands.toInt()
            for (i in 0 until numberOfBands) {
                val minValue = equalizer.bandLevelRange[0]
                val key = i.toShort()
                // Bands with no saved value use the middle of the range: for -1500..1500 that is
                // progress 1500, applied as level 0.
                val value = if (savedBandLevels.containsKey(key)) savedBandLevels[key]!! else (equalizer.bandLevelRange[1] - minValue) / 2
                val seekBar: SeekBar = bandSeekBars[i]
                seekBar.progress = value
                equalizer.setBandLevel(key, (value + minValue).toShort())
            }
        } else {
            val equalizerPresetName: String = equalizer.getPresetName(position.toShort())
            val isEmpty = equalizerPresetName.isEmpty()
            // A preset with an empty name is recorded as custom in settings, but its levels are
            // still applied below.
            if (isEmpty) {
                binding.pager.currentItem = equalizer.numberOfPresets + 1
                settings.setEqualizerPreset(-1)
            } else binding.pager.currentItem = position
            equalizer.usePreset(position.toShort())
            val bandLevelRange = equalizer.bandLevelRange
            val minLevel = bandLevelRange?.get(0)
            val numberOfBands = equalizer.numberOfBands.toInt()
            for (i in 0 until numberOfBands) {
                // Reads back the levels the preset set and converts them to progress; for example,
                // -300 mB with a minimum of -1500 gives 1200.
                val nValue = equalizer.getBandLevel(i.toShort()) - minLevel!!
                val seekBar = bandSeekBars[i]
                seekBar.progress = nValue
            }
        }
    }

    private fun scrollToCustomPreset() {
        val equalizer = equalizerController.equalizer ?: return
        binding.pager.currentItem = equalizer.numberOfPresets + 1
    }

    /**
     * viewAll is the click-absorbing overlay: hidden when enabled, shown when disabled, while the
     * controls are dimmed to half opacity.
     */
    private fun enableControls() {
        binding.equalizerHolder.alpha = 1f
        binding.tabs.alpha = 1f; binding.viewAll.run { hideGone(this) }
    }

    private fun disableControls() {
        binding.equalizerHolder.alpha = 0.5f
        binding.tabs.alpha = 0.5f
        binding.viewAll.run(::makeVisibleOpaque)
    }

    private fun setupSwitch(balloon: Balloon, arrowSize: Int) {
        // Set before the listener is attached, so the initial state does not log an event or call
        // enable/disable.
        binding.swOnOff.isChecked = equalizerController.active
        binding.swOnOff.setOnCheckedChangeListener { _, isChecked ->
            EventTracker.logEvent("EqualizerScr_Toggle_Clicked", "state", if (isChecked) "on" else "off")
            if (isChecked) {
                equalizerController.enable()
                // Turning the equalizer on also dismisses the tooltip if it is showing.
                enableControls(); balloon.dismiss()
            } else {
                equalizerController.disable()
                disableControls()
            }
        }
        // Matches the dimming and overlay to the state read above.
        if (equalizerController.active) {
            enableControls()
        } else {
            disableControls()
            // Show the tooltip below the switch from a posted callback.
            binding.swOnOff.post {
                // The posted callback can run after the screen is closing, so it shows the tooltip
                // only while the activity is alive.
                if (isActivityAlive()) {
                    binding.swOnOff.run { balloon.showAlign(BalloonAlign.BOTTOM, this, emptyList(), 0, -(arrowSize * 6)) }
                }
            }
        }
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Removes the player listener as soon as the screen starts closing, not only at destroy time.
     */
    override fun finish() {
        get<MusicListenerManager>().removeListener(this)
        super.finish()
    }

    /**
     * Simple launch option for [EqualizerActivity]
     */
    companion object {
        /**
         * Launches the screen with a plain explicit intent and no extras.
         */
        fun start(context: Context) {
            Intent(context, EqualizerActivity::class.java)
                .run(context::startActivity)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes the screen the same way the back button does.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onPlaybackProgress(position: Long, duration: Long, isPlaying: Boolean) {
        super.onPlaybackProgress(position, duration, isPlaying)
    }

    /**
     * After an ad is dismissed the loading view is shown again; onAdShown hides it.
     */
    override fun onAdDismissed() {
        if (isActivityAlive()) {
            showLoadingView()
        }
    }

    /**
     * Shows a loading view and then the ad, only while the activity is alive.
     */
    override fun onAdLoadRequested(
        ecoAppOpenAd: EcoAppOpenAd,
        appOpenManager: AppOpenManager
    ) {
        if (isActivityAlive()) {
            showLoadingView()
            ecoAppOpenAd.show(this)
        }

    }

    override fun onPlayStateChanged(isPlaying: Boolean) {
        super.onPlayStateChanged(isPlaying)
    }

    override fun onPlaybackStopped() {
        super.onPlaybackStopped()
    }

    override fun onAdLoaded(
        appOpenAd: AppOpenAd,
        appOpenManager: AppOpenManager
    ) {
        if (isActivityAlive()) {
            showLoadingView()
            appOpenAd.show(this)
        }
    }

    override fun onAdShown() {
        if (isActivityAlive()) {
            hideLoadingView()
        }
    }

    override fun onSongChanged(song: SongModel?) {
        super.onSongChanged(song)
    }

    override fun onMessage(message: String?) {
        super.onMessage(message)
    }

    override fun onSongUpdated(song: SongModel?) {
        super.onSongUpdated(song)
    }

    override fun onPlayerError(exception: Exception?) {
        super.onPlayerError(exception)
    }

    override fun onTransition(previous: SongModel?, current: SongModel?, what: Any?) {
        super.onTransition(previous, current, what)
    }

    override fun onPlayerReleased() {
        super.onPlayerReleased()
    }

    override fun onPlaylistChanged(songs: MutableList<SongModel>?) {
        super.onPlaylistChanged(songs)
    }

    /**
     * Switches to the custom preset and stores the current band levels when the user
     * starts dragging a band slider.
     */
    private fun snapshotBandsToCustom() {
        // Copies the current slider progress of every band into the custom levels before the
        // custom page is selected, so the custom preset that onPageSelected applies starts from
        // what is on screen. onPageSelected logs the custom event when the page changes, that is
        // only when switching away from a preset.
        equalizerController.equalizer?.let { eq ->
            for (i in 0 until eq.numberOfBands.toInt()) {
                // Band index i reads slider i, matching the order bandSeekBars was filled in.
                savedBandLevels[i.toShort()] = bandSeekBars[i].progress
            }
        }
        scrollToCustomPreset()
        settings.setEqualizerPreset(-1)
    }

    /**
     * Registered on every resume, so this screen receives the app-open ad callbacks while it is in
     * front.
     */
    override fun onResume() { appOpenManager.setCallback(this); super.onResume() }
}
