/*
 * Pairs a payload with a Status and an optional message; success and loading always leave the
 * message null.
 */
package com.dratavia.dolphin.vo

data class Resource<T>(val status: Status, val data: T, val message: String?) {
    companion object {
        fun <T> success(data: T): Resource<T> = Resource(Status.SUCCESS,data,null)
        fun <T> loading(data: T): Resource<T> = Resource(Status.LOADING,data,null)
        fun <T> error(msg :String?, data: T): Resource<T> = Resource(Status.ERROR,data,msg)
        /**
         * NOT_FIND carries a message like ERROR but is a separate status.
         */
        fun <T> notFind(msg :String?, data: T): Resource<T> = Resource(Status.NOT_FIND,data,msg)
    }
}
