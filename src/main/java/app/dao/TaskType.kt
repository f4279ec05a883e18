/*
 * Maps each search screen to the fixed number saved in search_record rows; changing a number would
 * leave older rows under the old one, unseen by that screen.
 */
package app.dao

/**
 * The kind of screen a search keyword was typed in; [type] is the value stored in the
 * search_record table's type column, so each screen lists only its own history.
 */
enum class TaskType(val type: Int) {
    ORDER(1),
    VISITOR(2),
    INSPECTION(3),
    RANDOM_INSPECTION(4),
    MAINTENANCE_MANAGE(5),
    MAINTENANCE_FOLLOW_UP(6),
    CAR(7)
}
