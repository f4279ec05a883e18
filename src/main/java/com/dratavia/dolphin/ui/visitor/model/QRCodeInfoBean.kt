/*
 * Mutable holder for one visit's QR code details; every field is nullable and starts null, except
 * visitorStatus ("2") and gender ("M").
 */
package com.dratavia.dolphin.ui.visitor.model

class QRCodeInfoBean(
    var communityName: String? = null,
    var enterpriseName: String? = null,
    var licensePlate: String? = null,
    var qrCode: String? = null,
    var visitorName: String? = null,
    var visitorVisitTime: String? = null,
    var orderStatus: Int? = null,
    var message: String? = null,
    var qrUrl: String? = null,
    var id: String? = null,
    var userName: String? = null,
    var visitorStatus: String? = "2",
    var gender: String? = "M"
)
