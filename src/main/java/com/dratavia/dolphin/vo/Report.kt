/*
 * Describes one submitted order: its type, location, timing, description, pictures, and sponsor
 * and receiver details.
 */
package com.dratavia.dolphin.vo

/**
 * Only orderType, description and source have no defaults, so callers must always pass these
 * three; every other field falls back to null.
 */
data class Report(val orderType: String?,
                  val repairType: String? = null,
                  val buildingId: String? = null,
                  val floorId: String? = null,
                  val address: String? = null,
                  val appointTime: String? = null,
                  val period: String? = null,
                  val description: String?,
                  val pictureIds: String? = null,
                  val source: String?,
                  val businessId: String? = null,
                  val sponsorPhone: String? = null,
                  val sponsorName: String? = null,
                  val receiveId: String? = null,
                  val businessType: String? = null)
