/*
 * Lets an element record its own heap membership and its slot index.
 */
package app.util.heap

/** An element of a [BinaryHeap]: the heap it is in (null when in none) and its slot there (-1 then). */
interface HeapItem {
    var heap: BinaryHeap<*>?
    var idx: Int
}
