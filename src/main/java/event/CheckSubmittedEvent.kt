package event

/** EventBus event: a staff check was submitted; check lists reload. */
class CheckSubmittedEvent
