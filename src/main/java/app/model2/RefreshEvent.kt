package app.model2

/** EventBus event: data changed on the server (push type 21) or locally; the open list reloads. */
class RefreshEvent
