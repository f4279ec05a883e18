package app.model2

/** EventBus event: a meeting room order changed; meeting order lists reload. */
class MeetingOrderRefreshEvent
