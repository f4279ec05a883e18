/*
 * Routes /homepage/party to the shared news list screen and supplies the PartyBuilding collection
 * type as its type.
 */
package com.dratavia.dolphin.ui.message.controller

import com.alibaba.android.arouter.facade.annotation.Route
import app.message.ui.NewsListActivity
import app.model.CollectionType2

@Route(path = "/homepage/party")
class PartyNewsActivity : NewsListActivity() {
    override val type: Int = CollectionType2.PartyBuilding.type
}
