package app.model2

/** EventBus event: a department was picked in the department chooser; [value] is its name, [id] its id. */
class Token(val value: String?, val id: String?)
