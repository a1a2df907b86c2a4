package com.obrinex.musicplayer.audioplayer.music.model

/**
 * The sleep-timer option last chosen (-1 off, 4 custom, otherwise the minutes), so the timer
 * dialogs can tick the current choice.
 */
class SleepTimeState {
    private var state: Int = -1

    fun getState(): Int = state

    fun setState(state: Int) {
        this.state = state
    }
}
