package app.model2

/** EventBus event: a community was picked in search; the community chooser closes. */
class CommunityPickedEvent
