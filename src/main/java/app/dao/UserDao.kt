/*
 * Declares reading every stored user row and deleting one user.
 */
package app.dao

import com.dratavia.dolphin.ui.user.model.User

/** The users table (the logged-in account); implemented by UserDaoImpl. */
interface UserDao {
    fun getUsers(): List<User>

    fun deleteUser(user: User)
}
