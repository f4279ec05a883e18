package app.model2

/** EventBus event: a push message (types 14 and 15) carrying [content]. */
class MutableToken(var content: String?)
