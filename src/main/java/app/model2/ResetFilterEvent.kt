package app.model2

/** EventBus event: the filter panel's confirm button was pressed; the list query is rebuilt from the chosen options. */
class ResetFilterEvent
