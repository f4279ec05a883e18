package app.converter

import com.dratavia.dolphin.ui.main.model.HomePageBean
import com.google.gson.reflect.TypeToken

/** The Gson type of home_page.menus: a list of menu entries. */
class MenuListType : TypeToken<List<HomePageBean.HomeMenuBean>>()
