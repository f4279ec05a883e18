/*
 * Shares one RepairType::name reference, which is invoked with a RepairType to read its name.
 */
package app.complaint

import com.dratavia.dolphin.vo.RepairType

object RepairTypeNameProperty{
    val nameProperty = RepairType::name
}
