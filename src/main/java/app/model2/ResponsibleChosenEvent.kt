package app.model2

/** EventBus event: a responsible person was picked for an asset. */
class ResponsibleChosenEvent(val name: String?, val id: String?)
