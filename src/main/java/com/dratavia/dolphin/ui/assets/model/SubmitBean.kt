/*
 * Wraps a single nullable email string; no other fields or behaviour.
 */
package com.dratavia.dolphin.ui.assets.model

class SubmitBean(
    val email: String?
)
