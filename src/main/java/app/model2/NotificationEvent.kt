package app.model2

/** EventBus event: a new message arrived (push type 1); the unread count reloads. */
class NotificationEvent
