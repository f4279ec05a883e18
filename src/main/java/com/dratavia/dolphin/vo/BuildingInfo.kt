/*
 * A building's id and name with its nullable list of floors.
 */
package com.dratavia.dolphin.vo

data class BuildingInfo(val buildingId: String?, val buildingName: String?, val floors: MutableList<FloorInfo>?)
