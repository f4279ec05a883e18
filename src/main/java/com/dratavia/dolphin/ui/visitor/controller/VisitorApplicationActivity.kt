package com.dratavia.dolphin.ui.visitor.controller

import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.VisitorApplicationActivity as CacheActivity

/**
 * All behaviour comes from app.ui.VisitorApplicationActivity; this class only registers the route.
 */
@Route(path = "/discover/visitorApplication")
class VisitorApplicationActivity : CacheActivity()
