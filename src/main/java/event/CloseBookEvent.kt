package event

/** EventBus event: the phone book / department picker is closed; every open level finishes. */
class CloseBookEvent
