package com.dratavia.dolphin.ui.message.controller

import com.alibaba.android.arouter.facade.annotation.Route
import app.message.ui.NewsListActivity
import app.model.CollectionType

@Route(path = "/homepage/party")
class PartyNewsActivity : NewsListActivity() {
    /**
     * The list shows items of the PartyBuilding collection type.
     */
    override fun collectionType(): Int = CollectionType.PartyBuilding.type
}
