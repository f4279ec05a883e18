package app.model2

/** EventBus event: the user's profile or bound company changed; profile screens reload. */
class InfoUpdateEvent
