/*
 * Manages the Android audio effects attached to one playback session: an equalizer, a bass boost
 * and a preset reverb. create() rebuilds all three on a background coroutine from stored settings,
 * with a mutex making overlapping builds run one after another, and awaitReady() lets callers
 * suspend until the newest build finishes. enable() and disable() save the on/off choice and apply
 * it to whichever effects exist. release() frees the effects.
 */
package app.music.listener

import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.PresetReverb
import com.obrinex.musicplayer.audioplayer.music.utils.LogHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicInteger

class EqualizerHelper {
  var equalizer: Equalizer? = null
    private set
  var bassBoost: BassBoost? = null
    private set
  var presetReverb: PresetReverb? = null
    private set
  // The user's on/off choice, kept in the settings so that it outlives the helper and the app.
  val active get() = SettingsLocator.getSettings().isEqualizerEnabled
  /**
   * Set when building any effect threw; loadEqualizer() clears it at the start, so it reflects the
   * most recent load.
   */
  var failed = false
  private val scope by lazy { CoroutineScope(Dispatchers.IO) }
  /**
   * Becomes true when the latest create() finishes, whether or not it succeeded; create() resets
   * it to false first.
   */
  private val readyState = MutableStateFlow(false)
  private val loadMutex = Mutex()
  /**
   * Generation counter: each create() takes the next number, and only the coroutine holding the
   * latest number may mark the helper ready.
   */
  private val createCount = AtomicInteger()

  fun create(sessionId: Int) {
    readyState.value = false
    LogHelper.instance.printJson("Equalizer create() called, sessionId=$sessionId")
    // If create(1) and create(2) overlap, the mutex runs them in turn and only gen 2 sets
    // readyState, so awaitReady() does not wake on the first session's result.
    val gen = createCount.incrementAndGet()
    scope.launch(Dispatchers.IO) {
      loadMutex.withLock {
        val ok =
          runCatching {
            loadEqualizer(sessionId)
            if (active) enable()
            true
          }.getOrDefault(false)
        // ok is false only when an exception escapes loadEqualizer() or enable(); failures caught
        // inside loadEqualizer() set failed themselves.
        if (!ok) failed = true
        if (gen == createCount.get()) readyState.value = true
      }
    }
  }

  // Waits until create() has finished, at most timeoutMillis; true if an equalizer exists.
  suspend fun awaitReady(timeoutMillis: Long): Boolean {
    // An equalizer left by an earlier load counts as ready even while a newer create() is still
    // running.
    if (equalizer != null) return true
    if (readyState.value) return equalizer != null
    // The timeout result is ignored; the return value only reports whether an equalizer exists
    // afterwards.
    withTimeoutOrNull(timeoutMillis) { readyState.first { it } }
    return equalizer != null
  }

  fun enable() {
    // The setting is saved before the effects are touched, so the choice persists even if toggling
    // an effect throws.
    SettingsLocator.getSettings().setEqualizerEnabled(true)
    try {
      equalizer?.enabled = true
      bassBoost?.enabled = true
      presetReverb?.enabled = true
    } catch (e: Exception) {
      LogHelper.instance.printJson(e)
    }
  }

  fun disable() {
    SettingsLocator.getSettings().setEqualizerEnabled(false)
    try {
      equalizer?.enabled = false
      bassBoost?.enabled = false
      presetReverb?.enabled = false
    } catch (e: Exception) {
      LogHelper.instance.printJson(e)
    }
  }

  fun release() {
    try {
      equalizer?.release()
      equalizer = null

      bassBoost?.release()
      bassBoost = null

      presetReverb?.release()
      presetReverb = null
    } catch (e: Exception) {
      LogHelper.instance.printJson(e)
    }
  }

  private fun loadEqualizer(sessionId: Int) {
    failed = false
    // Frees the previous session's effects before new ones are created for this session.
    release()

    val presetId = SettingsLocator.getSettings().equalizerPreset

    var created: Equalizer? = null
    try {
      // The field is assigned only after the apply block completes, so if anything in it throws,
      // equalizer stays null and only the local created reference needs releasing.
      equalizer =
        Equalizer(0, sessionId).also { created = it }.apply {
          enabled = SettingsLocator.getSettings().isEqualizerEnabled

          // These run only after the Equalizer constructor succeeds; they catch their own
          // failures, so they do not stop the equalizer.
          createBassBoot(sessionId)
          createPresetReverb(sessionId)

          // A stored preset of -1 selects the saved custom band levels instead of a built-in
          // preset.
          if (presetId != -1) {
            usePreset(presetId.toShort())
          } else {
            // Stored levels are offsets from the lowest supported band level.
            val minBandLevel = bandLevelRange[0]
            // Missing JSON yields an empty map, leaving every band at its current level.
            val bands: HashMap<Short, Int> =
              Gson().fromJson(SettingsLocator.getSettings().equalizerBands, BandLevelMapType().type)
                ?: hashMapOf()

            // Example: with a lowest level of -1500 and a stored 1200, the band is set to -300;
            // bands already at their target are skipped.
            bands.forEach { (bandNumber, level) ->
              val targetLevel = (level + minBandLevel).toShort()
              if (getBandLevel(bandNumber) != targetLevel) {
                setBandLevel(bandNumber, targetLevel)
              }
            }
          }
        }
    } catch (e: Exception) {
      failed = true
      created?.release()
      LogHelper.instance.printJson("loadEqualizer FAILED: ${e.javaClass.simpleName} - ${e.message}")
    }
  }

  private fun createBassBoot(sessionId: Int) {
    try {
      bassBoost =
        BassBoost(0, sessionId).apply {
          enabled = SettingsLocator.getSettings().isEqualizerEnabled
          // The current properties are copied through their string form, so only strength changes
          // and the other fields keep their values.
          properties = BassBoost.Settings(this.properties.toString()).apply {
            strength = SettingsLocator.getSettings().bassStrength
          }
        }
    } catch (e: Exception) {
      failed = true
      LogHelper.instance.printJson("createBassBoot FAILED: ${e.javaClass.simpleName} - ${e.message}")
    }
  }

  private fun createPresetReverb(sessionId: Int) {
    try {
      presetReverb =
        PresetReverb(0, sessionId).apply {
          this.enabled = SettingsLocator.getSettings().isEqualizerEnabled
          preset = SettingsLocator.getSettings().reverbPreset
        }
    } catch (e: Exception) {
      failed = true
      LogHelper.instance.printJson("createPresetReverb FAILED: ${e.javaClass.simpleName} - ${e.message}")
    }
  }

  /**
   * Captures the generic map type so Gson can parse the JSON keys as Short band numbers.
   */
  private class BandLevelMapType : TypeToken<HashMap<Short, Int>>()
}
