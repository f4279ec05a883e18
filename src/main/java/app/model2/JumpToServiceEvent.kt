package app.model2

/** EventBus event: a route the app cannot open was requested; the main screen switches to the service tab. */
class JumpToServiceEvent
