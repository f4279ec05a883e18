/*
 * Mutable record of device, ids, text and pictures, all starting null.
 */
package com.dratavia.dolphin.vo

class RandomInspectionBean{

    var deviceId: String? = null
    var ids: String? = null
    var recordContent:String? = null
    var recordPics:String? = null

}
