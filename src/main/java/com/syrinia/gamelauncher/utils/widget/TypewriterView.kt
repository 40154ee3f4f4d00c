/*
 * EditText that animates text by typing and deleting it one character at a time. type, delete,
 * pause and run each enqueue a Step, and they start processing only when nothing is running. Each
 * step reposts itself on a Handler until it finishes, then calls the shared doneRunnable, which
 * polls the next step. Steps therefore run strictly in enqueue order, and calls can be chained
 * because each one returns the view.
 */
package com.syrinia.gamelauncher.utils.widget

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.widget.EditText
import java.util.LinkedList

class TypewriterView(context: Context, attrs: AttributeSet) : EditText(context, attrs) {

    /**
     * True while a step is in progress; processNext clears it once the queue is empty, so the next
     * enqueue starts processing again.
     */
    var running: Boolean = false
    private abstract inner class Step(protected val delayMillis: Long, mDoneRunnable: Runnable) :
        Runnable {
        /**
         * The no-argument Handler binds to the looper of the creating thread, so steps must be
         * created on a thread that has one, normally the main thread.
         */
        protected val handler: Handler = Handler()
        protected val doneRunnable: Runnable

        init {
            doneRunnable = mDoneRunnable
        }
    }

    private val typeSpeed: Long = 50
    private val deleteSpeed: Long = 30
    private val pauseMillis: Long = 300

    private val queue = LinkedList<Step?>()
    private val doneRunnable: Runnable = Runnable {
        processNext()
    }

    init {
        setBackgroundColor(Color.TRANSPARENT)
        setSelection(getText().length)
        setCursorVisible(true)
        setRawInputType(0x000A0000)
    }

    private fun processNext() {
        running = true
        val next = queue.poll()
        if (next == null) {
            running = false
            return
        }
        next.run()
    }

    @JvmOverloads
    fun type(text: CharSequence, speed: Long = typeSpeed): TypewriterView {
        queue.add(TypeStep(text, speed, doneRunnable))
        if (!running) {
            processNext()
        }
        return this
    }

    @JvmOverloads
    fun delete(text: CharSequence, speed: Long = deleteSpeed): TypewriterView {
        queue.add(DeleteStep(text, speed, doneRunnable))
        if (!running) {
            processNext()
        }
        return this
    }

    /**
     * Pause for any amount of time, in milliseconds.
     */
    @JvmOverloads
    fun pause(millis: Long = pauseMillis): TypewriterView {
        queue.add(PauseStep(millis, doneRunnable))
        if (!running) {
            processNext()
        }
        return this
    }

    /**
     * Run a Runnable
     */
    fun run(runnable: Runnable): TypewriterView {
        val step: RunnableStep = RunnableStep(0, doneRunnable)
        step.runnable = runnable
        queue.add(step)
        if (!running) {
            processNext()
        }
        return this
    }

    private inner class TypeStep(
        private var text: CharSequence?, speed: Long,
        doneRunnable: Runnable,
    ) : Step(speed, doneRunnable) {
        override fun run() {
            // Takes one character from the front per tick; for example, "hi" at 50 ms appends h,
            // then i 50 ms later, and finishes on the next tick, when text is empty.
            if (text!!.length == 0) {
                doneRunnable.run()
                return
            }
            val c = text!![0]
            text = text!!.subSequence(1, text!!.length)
            setText(getText().toString() + c)
            setSelection(getText().length)
            handler.postDelayed(this, delayMillis)
        }
    }

    private inner class DeleteStep(
        private var text: CharSequence?, speed: Long,
        doneRunnable: Runnable,
    ) : Step(speed, doneRunnable) {
        override fun run() {
            if (text!!.length == 0) {
                doneRunnable.run()
                return
            }
            val c = text!![text!!.length - 1]
            text = text!!.subSequence(0, text!!.length - 1)
            val cs = getText()
            // Drops the last shown character only if it matches the one being deleted; otherwise
            // the field stays unchanged, but the step still takes its time.
            if (cs.length > 0 && cs[cs.length - 1] == c) {
                setText(cs.subSequence(0, cs.length - 1))
            }
            setSelection(getText().length)
            handler.postDelayed(this, delayMillis)
        }
    }

    private inner class PauseStep(millis: Long, doneRunnable: Runnable) : Step(millis, doneRunnable) {
        private var done = false
        override fun run() {
            // The first run only schedules a second one after delayMillis, and that second run
            // finishes the step, giving a single pause of that length.
            if (done) {
                doneRunnable.run()
            } else {
                done = true
                handler.postDelayed(this, delayMillis)
            }
        }
    }

    private inner class RunnableStep(millis: Long, doneRunnable: Runnable) : Step(millis, doneRunnable) {
        lateinit var runnable: Runnable

        override fun run() {
            // Runs the callback synchronously and then moves on to the next step at once.
            runnable.run()
            doneRunnable.run()
        }
    }
}
