/*
 * Converts the home page's menu list to and from JSON text for a Room column.
 */
package app.converter

import androidx.room.TypeConverter
import com.dratavia.dolphin.ui.main.model.HomePageBean
import com.google.gson.Gson

/**
 * Room stores home_page.menus as JSON text.
 */
class HomeMenuListConverter {
    /**
     * Null text reads back as null; MenuListType keeps the element type that generics erase.
     */
    @TypeConverter
    fun fromJson(value: String?): List<HomePageBean.HomeMenuBean>? = Gson().fromJson(value, MenuListType().type)

    @TypeConverter
    fun toJson(menus: List<HomePageBean.HomeMenuBean>?): String? = Gson().toJson(menus)
}
