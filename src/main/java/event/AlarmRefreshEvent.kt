package event

/** EventBus event: an alarm was handled; alarm lists reload. */
class AlarmRefreshEvent
