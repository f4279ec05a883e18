package com.dratavia.dolphin.vo

/**
 * 资产面积
 */
class AssetArea(
    /** 建筑面积 */
    val buildingArea: String,
    /** 剩余未批租面积 */
    val surplusArea: String,
    /** 房产所有权证的面积 */
    val areaList: List<AreaInfo>,
    /** 公摊率 */
    val rateList: List<AreaInfo>
)
