/*
 * Declares one operation: rewriting a stored search record matched by its id.
 */
package app.dao

import com.dratavia.dolphin.vo.SearchRecord

/** The search_record table; implemented by SearchRecordDaoImpl. */
interface SearchRecordDao {
    fun update(record: SearchRecord)
}
