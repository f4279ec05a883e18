/*
 * Immutable record pairing two Int values, a name and an icon.
 */
package com.dratavia.dolphin.vo

data class State(val name: Int, val icon: Int)
