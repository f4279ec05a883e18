/*
 * Declares reading every stored auth token and deleting one by value.
 */
package app.dao

import com.dratavia.dolphin.ui.user.model.AuthToken

/** The auth_token table; implemented by AuthTokenDaoImpl. */
interface AuthTokenDao {
    fun getAll(): List<AuthToken>

    fun delete(token: AuthToken)
}
