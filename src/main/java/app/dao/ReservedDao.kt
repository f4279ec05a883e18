/*
 * Declares reading a user's recent contacts and deleting one contact by user and id.
 */
package app.dao

import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean

/** The phone_book table (recent contacts); implemented by PhoneBookDaoImpl. */
interface ReservedDao {
    fun getPhoneBooksByUser(userId: String?): List<PhoneBookListBean>

    fun deleteByUserAndId(userId: String?, id: String?)
}
