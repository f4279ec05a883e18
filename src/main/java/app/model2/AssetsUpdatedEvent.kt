package app.model2

/** EventBus event: an asset was edited; inventory lists reload. */
class AssetsUpdatedEvent
