// Stand-in for kotlinx.coroutines' CoroutineScope under its shrunk name g7.c0_2: an alias of the served
// interface, for Kotlin callers (Java callers name kotlinx.coroutines.CoroutineScope itself).
package g7

typealias c0_2 = kotlinx.coroutines.CoroutineScope
