/*
 * Immutable: both positions are fixed at construction, and the alias getters only return them.
 */
package picture.event

/**
 * EventBus event: the filter option at [childPosition] of group [groupPosition] was tapped; the
 * list screen toggles that option. The other names read the same two positions.
 */
class ChooseChangedEvent(val groupPosition: Int, val childPosition: Int) {
    val groupIndex: Int get() = groupPosition
    /**
     * menuIndex and menuPosition also return groupPosition, not childPosition.
     */
    val menuIndex: Int get() = groupPosition
    val menuPosition: Int get() = groupPosition
    val childIndex: Int get() = childPosition
    val itemIndex: Int get() = childPosition
    val typePosition: Int get() = childPosition
}
