/*
 * Subclasses ChooseCommunityActivity2 and adds no behavior of its own.
 */
package com.dratavia.dolphin.ui.main.controller

import app.home.ChooseCommunityActivity2

class ChooseCommunityActivity : ChooseCommunityActivity2()
