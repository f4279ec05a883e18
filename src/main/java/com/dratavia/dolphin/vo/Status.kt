/*
 * Enumerates four status values: success, error, loading and not found.
 */
package com.dratavia.dolphin.vo

enum class Status { SUCCESS, ERROR, LOADING, NOT_FIND }
