package app.listener

/** Sleep-timer countdown (JobMusic.startTimer): the remaining time as text each second, then the end. */
interface SleepTimerListener {
    fun onTick(time: String)

    fun onComplete()
}
