/*
 * Turns an iterator into windows of size items, each starting step items after the last, yielded
 * into a sequence. When step is at least size, windows never overlap, so one list fills while gap
 * skips the items between windows; otherwise a ring buffer keeps the overlap and drops step items
 * from its front after each yield. With reuseBuffer the same object is yielded again, so consumers
 * must copy it before advancing.
 */
package unnamed

import kotlin.math.min

class SlidingWindowFlow<T>(
    private val size: Int,
    private val step: Int,
    private val iterator: Iterator<T>,
    private val reuseBuffer: Boolean,
    private val partialWindows: Boolean,
) {

    suspend operator fun SequenceScope<List<T>>.invoke() {
        // Caps the first allocation at 1024 so a huge size allocates nothing up front; both
        // buffers grow as items arrive.
        val initialBufSize = min(size, 1024)
        if (step >= size) {
            var gap = 0
            var buffer = ArrayList<T>(initialBufSize)
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (gap > 0) {
                    gap -= 1
                    continue
                }
                buffer.add(item)
                if (buffer.size == size) {
                    yield(buffer)
                    buffer = if (reuseBuffer) {
                        buffer.apply { clear() }
                    } else {
                        ArrayList(size)
                    }
                    // Example: size 3, step 5 yields items 0..2, then skips 3 and 4, so the next
                    // window starts at 5.
                    gap = step - size
                }
            }
            if (buffer.isNotEmpty() && (partialWindows || buffer.size == size)) {
                yield(buffer)
            }
        } else {
            var ringBuffer = RingBuffer<T>(initialBufSize)
            while (true) {
                val capacity = ringBuffer.capacity
                val array = ringBuffer.buffer
                if (!iterator.hasNext()) break
                val item = iterator.next()
                check(ringBuffer.size != capacity) { "ring buffer is full" }
                // Append behind the last element, wrapping around the backing array.
                array[(ringBuffer.startIndex + ringBuffer.size) % capacity] = item
                ringBuffer.size = ringBuffer.size + 1
                if (ringBuffer.size == capacity) {
                    // Backing array full but smaller than the window, so grow it instead of
                    // yielding: capacity 4 and size 10 give 4+2+1 = 7, then 7+3+1 = 11, capped to
                    // 10.
                    if (ringBuffer.size < size) {
                        // Grow by about half, but never beyond the window size.
                        var newCapacity = capacity + (capacity shr 1) + 1
                        if (newCapacity > size) newCapacity = size
                        val newArray = if (ringBuffer.startIndex == 0) {
                            array.copyOf(newCapacity)
                        } else {
                            ringBuffer.toArray(arrayOfNulls<Any?>(newCapacity))
                        }
                        ringBuffer = RingBuffer(newArray, ringBuffer.size)
                    } else {
                        // Dropping step items leaves size - step of them as the start of the next
                        // window.
                        yield(if (reuseBuffer) ringBuffer else ArrayList(ringBuffer))
                        ringBuffer.removeFirst(step)
                    }
                }
            }
            if (partialWindows) {
                // Example: items 0..5 with size 5 and step 2 yield 0..4 in the loop, then 2..5
                // here and finally 4..5 below.
                while (ringBuffer.size > step) {
                    yield(if (reuseBuffer) ringBuffer else ArrayList(ringBuffer))
                    ringBuffer.removeFirst(step)
                }
                if (ringBuffer.isNotEmpty()) yield(ringBuffer)
            }
        }
    }
}
