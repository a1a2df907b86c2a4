/*
 * Timing helpers for playback code: a throttle that runs a block at most once per threshold, a
 * countdown timer that reports the remaining time each second, and a loop that runs a block on the
 * main thread about every 250 ms. Starting the timer or the loop cancels the previous one.
 */
package app.music.listener

import android.os.CountDownTimer
import app.listener.SleepTimerListener
import app.ui.formatDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

class JobMusic {
  private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
  private var job: Job? = null

  private var timer: CountDownTimer? = null

  private var lastTriggerTime = 0L

  private var elapsedSinceTrigger = 0L

  // Emits a tick every 250 ms until the collecting job is cancelled.
  private val loopingFlow =
    flow {
      try {
        while (true) {
          emit(Unit)
          delay(250)
        }
      } catch (e: OutOfMemoryError) {
        // Running out of memory stops the loop instead of passing the error on.
        cancelLoop()
      }
    }

  fun runThrottled(thresholdMs: Long, block: (() -> Unit)?) {
    // Example: threshold 500, last run at 1000, now 1400 gives 400 and the block is skipped; at
    // 1600 it runs and 1600 becomes the last run. The first call compares against 0.
    elapsedSinceTrigger = System.currentTimeMillis() - lastTriggerTime
    if (elapsedSinceTrigger >= thresholdMs) {
      lastTriggerTime = System.currentTimeMillis()
      elapsedSinceTrigger = 0L
      block?.invoke()
    }
  }

  fun startTimer(minutes: Int, timerCountListener: SleepTimerListener?) {
    cancelTimer()

    // For example, 30 minutes gives 1,800,000 ms, counted down in 1 s ticks.
    val interval: Long = (minutes * 60_000).toLong()

    timer =
      object :
        CountDownTimer(
          interval,
          1_000,
        ) {
        override fun onTick(millisUntilFinished: Long) {
          val formatted = millisUntilFinished.formatDuration()
          timerCountListener?.onTick(formatted)
        }

        override fun onFinish() {
          timerCountListener?.onComplete()
        }
      }
    timer?.start()
  }

  fun startLoop(block: (() -> Unit)?) {
    cancelLoop()
    job = scope.launch(Dispatchers.IO) {
      loopingFlow.collect {
        // withContext suspends until block returns, so the next 250 ms delay starts only after
        // block has run on the main thread.
        withContext(Dispatchers.Main) {
          block?.invoke()
        }
      }
    }
  }

  fun cancelTimer() {
    timer?.cancel()
    timer = null
  }

  fun cancelLoop() {
    job?.cancel()
    job = null
  }
}
