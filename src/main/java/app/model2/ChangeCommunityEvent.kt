package app.model2

/** EventBus event: the user switched to another community; the main screen rebuilds. */
class ChangeCommunityEvent
