package event

/** EventBus event: a meeting room booking was submitted; the booking screens close or reload. */
class BookingSubmitEvent
