/*
 * Mutable visitor application form: name, phone and visit time start empty, sex defaults to "M",
 * other fields start null.
 */
package com.dratavia.dolphin.ui.visitor.model

class VisitorApplyBean {
    var visitorName: String? = ""

    var visitorSex: String? = "M"

    var visitorPhone: String? = ""

    var licensePlates: List<String>? = null

    var goodsVolume:String?=null

    var volumeAddress:String?=null

    var volumeType:Int?=null

    var warehouse:Int?=null

    var goodsType:String?=null

    var visitorVisitTime: String? = ""
}
