package app.model2

/** EventBus event: charging was started or stopped; charge order lists reload. */
class ChargeOrderRefreshEvent
