package core

/**
 * Marks a list item card (base.BaseCard). No caller asks anything of it, so it declares no members.
 */
interface BaseItemContract
