package com.dratavia.dolphin.ui.assets.model

/**
 * Every field except checkState is a nullable String, so screens must handle null for each.
 * checkState is a non-null Int and is never parsed from text here.
 */
class AssetsDetailBean(
    val id: String?,                  // ID
    val assetName: String?,           // 名称
    val assetNo: String?,             // 编号
    val financeNo: String?,           // 财务编号
    val price: String?,               // 原值
    val assetSn: String?,             // 序列号
    val spec: String?,                // 规格型号
    val assetTypeName: String?,       // 分类
    val position: String?,            // 位置
    val openTime: String?,            // 开启时间
    val warranty: String?,            // 保修期至
    val supplier: String?,            // 供应商
    val responsibleName: String?,     // 负责人
    val responsibleDeptName: String?, // 责任部门
    val imgUrl: String?,              // 照片
    val fileId: String?,              // 详情id
    val storageArea: String?,         // 存放区域
    val isInformational: String?,     // 新旧程度
    val createdTime: String?,         // 创建时间
    val content: String?,             // 备注
    val checkId: String?,             // 盘点ID
    val assetId: String?,             // 资产ID
    val communityName: String?,       // 所属小区
    val checkState: Int
)
