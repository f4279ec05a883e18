package api

/** The server session (login permission) has expired; the user has to log in again. */
class PermissionExpiredException(message: String? = null) : Exception(message)
