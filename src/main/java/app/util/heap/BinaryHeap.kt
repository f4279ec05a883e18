/*
 * Min-heap kept in a growable array. Each item stores its heap and its slot index, so removeAt can
 * take out any element by position. insert appends and sifts up. removeAt moves the last element
 * into the gap, then sifts it up or down. swap keeps every item's idx equal to its slot. No
 * locking is done here.
 */
package app.util.heap

/**
 * @name BinaryHeap
 * @description 小顶堆
 */
open class BinaryHeap<T>
        where T : HeapItem, T : Comparable<T> {

    @JvmField
    var elements: Array<T?>? = null
    @Volatile
    @JvmField
    var _size = 0

    @PublishedApi
    internal fun insert(x: T) {
        x.heap = this

        val current = elements
        // Capacity starts at 4 and doubles when full: 4, then 8, then 16.
        val a = if (current == null) {
            (arrayOfNulls<HeapItem>(4) as Array<T?>).also { elements = it }
        } else if (_size >= current.size) {
            current.copyOf(_size * 2).also { elements = it }
        } else {
            current
        }
        a[_size] = x
        x.idx = _size++
        siftUp(_size - 1)
    }

    @PublishedApi
    internal fun peek(): T? = elements?.get(0)

    @PublishedApi
    internal fun removeAt(index: Int): T {
        val a = elements!!

        // last is the new size; after the swap the removed item sits there.
        val last = --_size
        if (index < last) {
            // move the last element into the freed slot
            swap(index, last)

            // At index 0 this evaluates to 0 in Kotlin, so the index > 0 check is what stops a
            // comparison with itself.
            val up = (index - 1) / 2 // parent
            if (index > 0 && a[index]!! < a[up]!!) {
                swap(index, up)
                siftUp(up)
            } else {
                // sift the moved element down until it is not larger than its smaller child
                var current = index
                while (true) {
                    val down = current * 2 + 1 // first child
                    // Slots from last onwards are outside the heap; in [1,3,2,5] removing the root
                    // swaps in 5, moves it to slot 2, stops, and returns 1.
                    if (down >= last) break
                    val down2 = down + 1 // second child
                    val smallChild = if (down2 < last && a[down2]!! < a[down]!!) down2 else down
                    if (a[current]!! <= a[smallChild]!!) break

                    // larger than the smaller child, swap & continue
                    swap(current, smallChild)
                    current = smallChild
                }
            }
        }
        return a[last]!!.also {
            it.heap = null
            it.idx = -1
            a[last] = null
        }
    }

    ///
    /// 从 current 位置向上调整,形成小顶堆
    ///
    fun siftUp(current: Int) {
        val a = elements!!
        var current = current
        while (current > 0) {
            val up = (current - 1) / 2 // parent
            if (a[up]!! <= a[current]!!) break
            swap(current, up)
            current = up
        }
    }

    fun swap(i: Int, j: Int) {
        val temp = elements!![i]!!
        elements!![i] = elements!![j]!!
        elements!![j] = temp
        // Both idx fields are rewritten so removeAt and siftUp can rely on item positions.
        elements!![i]?.idx = i
        elements!![j]?.idx = j
    }

}
