package api

/** The account may not use the app or the requested job; the message is shown to the user. */
class AuthException(message: String? = null) : Exception(message)
