/*
 * Routes /message/list to the shared news list screen and supplies the Flash collection type as
 * its type.
 */
package com.dratavia.dolphin.ui.message.controller

import com.alibaba.android.arouter.facade.annotation.Route
import app.message.ui.NewsListActivity
import app.model.CollectionType2

@Route(path = "/message/list")
class MessageListActivity : NewsListActivity() {
    override val type: Int = CollectionType2.Flash.type
}
