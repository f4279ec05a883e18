/*
 * Immutable record of a company's id, logo and name, all nullable.
 */
package com.dratavia.dolphin.vo

data class StarCompany(val id: String?,
                       val logo: String?,
                       val name: String?)
