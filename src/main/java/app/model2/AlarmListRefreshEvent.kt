package app.model2

/** EventBus event: an AI alarm was handled or uploaded; alarm lists reload. */
class AlarmListRefreshEvent
