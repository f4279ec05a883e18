package event

/** EventBus event: a patrol or inspection point was submitted; [workCode] is its work code ("-1" from a report). */
class PatrolSubmitEvent(val workCode: String?)
