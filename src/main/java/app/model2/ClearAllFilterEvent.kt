package app.model2

/** EventBus event: the filter panel's clear button was pressed; every filter option is unset. */
class ClearAllFilterEvent
