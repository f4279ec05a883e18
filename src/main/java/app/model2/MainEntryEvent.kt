package app.model2

/** EventBus event: the server changed the user's menus (push type 10); the main menu reloads. */
class MainEntryEvent
