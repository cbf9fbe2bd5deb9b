package com.dalrevan.fitplan.main.workout

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dalrevan.fitplan.R

/**
 * The countdown of a timed set over the circuit: the seconds left, second by second; when they
 * run out it hides and gives the seconds done. A tap on it ends the set early, with the seconds
 * done so far.
 */
class TimedSetAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val secondsLeft: TextView
    private var timer: CountDownTimer? = null
    private var onDone: ((Long) -> Unit)? = null
    private var total = 0L
    private var left = 0L

    init {
        LayoutInflater.from(context).inflate(R.layout.view_timed_set_anim, this, true)
        secondsLeft = requireViewById(R.id.seconds_left)
        visibility = View.GONE
        setOnClickListener { finish(total - left) }
    }

    fun show(seconds: Long, onSetCompleted: (Long) -> Unit) {
        timer?.cancel()
        onDone = onSetCompleted
        total = seconds
        left = seconds
        secondsLeft.text = seconds.toString()
        visibility = View.VISIBLE
        timer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                left = (millisUntilFinished + 999) / 1000
                secondsLeft.text = left.toString()
            }

            override fun onFinish() {
                finish(total)
            }
        }.start()
    }

    private fun finish(secondsDone: Long) {
        timer?.cancel()
        timer = null
        visibility = View.GONE
        val done = onDone ?: return
        onDone = null
        done(secondsDone)
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
