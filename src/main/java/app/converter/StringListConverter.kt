/*
 * Converts a list of strings to and from JSON text for a Room column.
 */
package app.converter

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Room stores a list of strings (phone_book.orgList) as JSON text.
 */
class StringListConverter {
    @TypeConverter
    fun fromJson(value: String?): List<String>? = Gson().fromJson(value, StringListTypeToken().type)

    /**
     * A null list is written as the text null, which reads back as null.
     */
    @TypeConverter
    fun toJson(list: List<String>?): String? = Gson().toJson(list)
}
