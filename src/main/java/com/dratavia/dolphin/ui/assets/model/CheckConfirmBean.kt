/*
 * Request body for confirming an inventory check, carrying the ticked asset ids, the chosen
 * result, a select-all flag and the original state, plus optional filters for building, floor,
 * room, asset type, responsible person and department.
 */
package com.dratavia.dolphin.ui.assets.model

/**
 * @Description:     盘点确认
 */
class CheckConfirmBean {

    /**
     * The first four parameters are required, and every filter defaults to an empty string, so an
     * omitted filter is held as "" rather than null.
     */
    constructor(
        idList: List<String>,
        checkOpr: String,
        isAll: Boolean,
        originState: String,
        building: String = "",
        floor: String = "",
        room: String = "",
        assetType: String = "",
        responsibleName: String = "",
        departmentName: String = ""
    ) {
        this.idList = idList
        this.checkOpr = checkOpr
        this.isAll = isAll
        this.originState = originState
        this.building = building
        this.floor = floor
        this.room = room
        this.assetType = assetType
        this.responsibleName = responsibleName
        this.departmentName = departmentName
    }

    // 勾选资产id
    val idList: List<String>
    // 处理结果
    val checkOpr: String
    // 是否全选勾选
    val isAll: Boolean

    val originState: String
    // 楼号
    var building = ""
    // 楼层
    var floor = ""
    // 房间号
    var room = ""
    // 资产类型，名称
    var assetType = ""
    // 责任人
    var responsibleName = ""
    // 部门
    var departmentName = ""
}
