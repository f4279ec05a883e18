package event

/** EventBus event: a notice was read. */
class NoticeReadEvent
