/*
 * Pairs a load Status with an optional message. Data-class equality compares both fields, so a
 * companion constant matches only states that carry no message.
 */
package network.state

import network.Status

data class NetworkState(val status: Status, val msg: String? = null) {

    companion object {
        @JvmField
        val SUCCESS = NetworkState(Status.SUCCESS)
        @JvmField
        val RUNNING = NetworkState(Status.RUNNING)
        @JvmField
        var INIT_RUNNING = NetworkState(Status.INIT_RUNNING)
        @JvmField
        var EMPTY = NetworkState(Status.EMPTY)
    }


}
