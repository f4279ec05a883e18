/*
 * Holds an uploaded file's id and URL, both null until set.
 */
package com.dratavia.dolphin.ui.main.model

data class UploadBean(
    //文件id
    var id : String?=null,

    //文件url
    var url : String?=null


)
