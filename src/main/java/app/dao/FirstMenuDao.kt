/*
 * Declares reading all stored main-tab menus and saving one menu entry.
 */
package app.dao

import com.dratavia.dolphin.ui.main.model.FirstMenuBean

/** The first_menu table (the main tabs); implemented by FirstMenuDaoImpl. */
interface FirstMenuDao {
    fun getAll(): List<FirstMenuBean>

    fun insert(menu: FirstMenuBean)
}
