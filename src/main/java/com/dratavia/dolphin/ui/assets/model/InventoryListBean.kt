/*
 * Data class for one asset row in an inventory check list; every server field is nullable, and
 * flag is the only mutable property, starts false and, as a constructor property, also takes part
 * in equals and hashCode.
 */
package com.dratavia.dolphin.ui.assets.model

data class InventoryListBean(
    val id: String?,
    val checkId: String?,
    val assetId: String?,
    val assetName: String?,
    val assetNo: String?,
    val assetSn: String?,
    val spec: String?,
    val price: String?,
    val communityName: String?,
    val position: String?,
    val responsibleName: String?,
    val responsibleDeptName: String?,
    val openTime: String?,
    val imgUrl: String?,
    var flag: Boolean = false
){
    /**
     * Lists every property in declaration order, flag included.
     */
    override fun toString(): String {
        return "InventoryListBean(id=$id, checkId=$checkId, assetId=$assetId, assetName=$assetName, assetNo=$assetNo, assetSn=$assetSn, spec=$spec, price=$price, communityName=$communityName, position=$position, responsibleName=$responsibleName, responsibleDeptName=$responsibleDeptName, openTime=$openTime, imgUrl=$imgUrl, flag=$flag)"
    }
}
