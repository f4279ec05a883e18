package core

/**
 * Base of the cards shown as list items (base.BaseCard). Its subclasses call nothing on it, so it
 * carries no members.
 */
abstract class BaseRecyclerItem
