package event

/** EventBus event: an enrolment or follow-up changed; the list reloads. */
class RefreshEnrollEvent
