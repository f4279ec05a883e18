package com.dratavia.dolphin.vo

/**
 * Holds a person's id, photo value and username, and each may be null.
 */
data class Person(
        val id: String?,
        val photo: String?,
        val username: String?
)
