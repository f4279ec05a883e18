package event

/** EventBus event: the role chooser is to close. */
class FinishChooseRoleEvent
