/*
 * Exposes a reusable property reference that reads a RepairType's name.
 */
package app.complaint

import com.dratavia.dolphin.vo.RepairType

object RepairTypeNameAccessor{
    val nameAccessor = RepairType::name
}
