package com.dratavia.dolphin.ui.assets.model

/**
 * Every field defaults to null, so unset fields stay null.
 */
class UpdateAssetsBean(
    var building: String? = null,//楼栋
    var floor: String? = null,//楼层
    var room: String? = null,//房间
    var responsibleId: String? = null,//负责人
    var department: String? = null,//部门
    var assetSn: String? = null,//条形码编号
    var fileId: String? = null,//附件id
    var remark: String? = null//备注
)
