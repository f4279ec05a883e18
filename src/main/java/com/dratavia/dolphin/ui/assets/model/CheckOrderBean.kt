/*
 * Request body for creating an inventory check task that names the task and its checker, with an
 * optional notification flag, time window, location, department, remark and asset type.
 */
package com.dratavia.dolphin.ui.assets.model

/**
 * @Description:     盘点任务
 */
class CheckOrderBean {

    /**
     * Only checkName and checkPerson are required; every other argument defaults to null and is
     * copied straight into the matching property.
     */
    constructor(
        checkName: String,
        checkPerson: String,
        isInformational: Int? = null,
        startTime: Long? = null,
        endTime: Long? = null,
        building: String? = null,
        floor: String? = null,
        room: String? = null,
        department: String? = null,
        remark: String? = null,
        assetType: String? = null
    ) {
        this.checkName = checkName
        this.checkPerson = checkPerson
        this.isInformational = isInformational
        this.startTime = startTime
        this.endTime = endTime
        this.building = building
        this.floor = floor
        this.room = room
        this.department = department
        this.remark = remark
        this.assetType = assetType
    }
        // 盘点名称
        val checkName: String
        // 盘点人员
        val checkPerson: String
    //0 非通知 1通知
        val isInformational: Int?
        // 盘点开始时间
        var startTime: Long? = null
        // 盘点结束时间
        var endTime: Long? = null
        // 楼号
        var building: String? = null
        // 楼层
        var floor: String? = null
        // 房间号
        var room: String? = null
        // 部门
        var department: String? = null
        // 备注
        var remark: String? = null
        // 资产类型
        var assetType: String? = null
}
