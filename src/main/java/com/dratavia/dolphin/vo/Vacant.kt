/*
 * Immutable pair of a nullable name and a nullable value.
 */
package com.dratavia.dolphin.vo

data class Vacant(val name: String?, val value: String?)
