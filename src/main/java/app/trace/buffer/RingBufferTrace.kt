/*
 * Records trace events in a fixed-size ring buffer shared by concurrent writers and renders the
 * retained events as numbered lines. Each append reserves consecutive slots with one atomic step
 * on writeIndex and masks those indices into the array, so once the ring is full the newest events
 * overwrite the oldest. toString reads the counter once, walks the ring from the oldest slot and
 * formats each non-null entry through the supplied TraceFormat.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.trace.buffer

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.atomicfu.TraceBase
import kotlinx.atomicfu.TraceFormat

public class RingBufferTrace(
    capacity: Int,
    private val format: TraceFormat,
) : TraceBase() {
    private val capacity: Int

    private val mask: Int

    private val buffer: Array<Any?>

    protected val writeIndex: AtomicInteger

    init {
        require(capacity >= 1)
        // Rounded up to a power of two so that indices can wrap with a mask.
        this.capacity = Integer.highestOneBit((capacity shl 1) - 1)
        // With capacity 5 the ring holds 8 slots, since the highest one bit of 9 is 8, and mask is
        // 7, so index 13 lands in slot 5.
        this.mask = this.capacity - 1
        this.buffer = arrayOfNulls<Any>(this.capacity)
        this.writeIndex = AtomicInteger(0)
    }

    public override fun append(value: Any) {
        val update: Int = this.writeIndex.getAndIncrement()
        val bufferIndex: Int = update and this.mask
        this.buffer[bufferIndex] = value
    }

    public override fun append(value1: Any, value2: Any) {
        // One getAndAdd reserves both slots, so another thread's events cannot land between the
        // pair.
        val index: Int = this.writeIndex.getAndAdd(2)
        this.buffer[index and this.mask] = value1
        this.buffer[(index + 1) and this.mask] = value2
    }

    public override fun append(value1: Any, value2: Any, value3: Any) {
        val index: Int = this.writeIndex.getAndAdd(3)
        this.buffer[index and this.mask] = value1
        this.buffer[(index + 1) and this.mask] = value2
        this.buffer[(index + 2) and this.mask] = value3
    }

    public override fun append(
        value1: Any,
        value2: Any,
        value3: Any,
        value4: Any,
    ) {
        val index: Int = this.writeIndex.getAndAdd(4)
        this.buffer[index and this.mask] = value1
        this.buffer[(index + 1) and this.mask] = value2
        this.buffer[(index + 2) and this.mask] = value3
        this.buffer[(index + 3) and this.mask] = value4
    }

    public override fun toString(): String {
        val message: StringBuilder = StringBuilder()
        var isFirst = true
        val endIndex: Int = this.writeIndex.get()
        val startIndex: Int = endIndex and this.mask
        var line = 0
        // Numbering skips the events already overwritten: after 10 writes into 8 slots, the walk
        // starts at slot 2 and the first line is numbered 2.
        if (endIndex > this.capacity) {
            line += endIndex - this.capacity
        }
        // Walk the whole ring once, starting at the oldest slot.
        var bufferIndex: Int = startIndex
        do {
            val bufferValue: Any? = this.buffer[bufferIndex]
            if (bufferValue != null) {
                if (!isFirst) {
                    message.append('\n')
                }
                message.append(this.format.format(line, bufferValue))
                isFirst = false
                line++
            }
            bufferIndex = (bufferIndex + 1) and this.mask
        } while (bufferIndex != startIndex)

        return message.toString()
    }
}
