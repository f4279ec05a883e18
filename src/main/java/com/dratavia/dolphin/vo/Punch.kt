/*
 * Carries a record's text content and its pictures string, both optional.
 */
package com.dratavia.dolphin.vo

data class Punch(val recordContent: String?,val recordPics:String?)
