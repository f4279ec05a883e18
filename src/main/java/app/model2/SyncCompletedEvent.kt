package app.model2

/** EventBus event: the phone book finished syncing to the local database. */
class SyncCompletedEvent
