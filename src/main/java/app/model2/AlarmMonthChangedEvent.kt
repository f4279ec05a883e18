package app.model2

/** EventBus event: alarm images were uploaded; the open alarm detail reloads. */
class AlarmMonthChangedEvent
