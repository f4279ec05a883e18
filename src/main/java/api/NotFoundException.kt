package api

/** The requested record does not exist on the server. */
class NotFoundException(message: String? = null) : Exception(message)
