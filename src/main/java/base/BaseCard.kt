/*
 * Abstract card base: a BaseRecyclerItem that also implements BaseItemContract.
 */
package base

import core.BaseItemContract
import core.BaseRecyclerItem

abstract class BaseCard : BaseRecyclerItem(), BaseItemContract
