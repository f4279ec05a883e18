/*
 * Pairs an integer order type code with an optional, nullable name.
 */
package com.dratavia.dolphin.vo

data class OrderType(val type: Int, val name: String?)
