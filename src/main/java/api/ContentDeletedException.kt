package api

/** The requested content has been deleted on the server. */
class ContentDeletedException(message: String? = null) : Exception(message)
