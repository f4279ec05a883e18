/*
 * Wraps a balance, a customer name and a nullable list of RenviFen entries.
 */
package com.dratavia.dolphin.ui.waterelectricitymeter.model

class RenviFenList(val balance: String?, val customerName: String?, val content: List<RenviFen>?)
