package app.model2

/** EventBus event: an inventory order was created or changed; inventory lists reload. */
class InventoryCreatedEvent
