package com.obrinex.musicplayer.audioplayer.music.model

/**
 * The sleep-timer choice shown by SleepTimerDialog (one instance in Koin): -1 off, 15, 30 or 60
 * minutes, 4 a custom time.
 */
class SleepTimeState {
    private var state = -1

    fun getState(): Int = state

    fun setState(value: Int) {
        state = value
    }
}
