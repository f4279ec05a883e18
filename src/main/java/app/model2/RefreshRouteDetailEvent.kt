package app.model2

/** EventBus event: a patrol route changed; the open route detail reloads. */
class RefreshRouteDetailEvent
