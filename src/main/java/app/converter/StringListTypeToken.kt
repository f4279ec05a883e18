package app.converter

import com.google.gson.reflect.TypeToken

/** The Gson type of a list of strings (phone_book.orgList). */
class StringListTypeToken : TypeToken<List<String>>()
