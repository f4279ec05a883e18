package network

/** A list or detail could not be loaded from the server. */
class DataLoadException(message: String? = null) : Exception(message)
