/*
 * A Retrofit converter factory that builds the parse type HttpResponse<T> from whatever type the
 * API method returns. It reads the body into that type with Gson and maps responseCode either to
 * the data or to an exception.
 */
package api

import com.dratavia.dolphin.vo.HttpResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads every answer as the backend's wrapper HttpResponse<T> ({"responseCode", "message", "data"})
 * and hands the caller its data. A responseCode other than 200 becomes the exception the app's
 * messages know: 401 an expired login, 404 a missing record, anything else the server's own message.
 */
class ResponseConverterFactory(private val gson: Gson = Gson()) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        // A method returning List<Order> gives HttpResponse<List<Order>>. This factory never
        // returns null, so it handles every response type.
        val wrapperType = TypeToken.getParameterized(HttpResponse::class.java, type).type
        // The converter parses the whole body, and use closes it even when Gson throws.
        return Converter<ResponseBody, Any?> { body ->
            val response: HttpResponse<Any?> = body.use { gson.fromJson(it.charStream(), wrapperType) }
            when (response.responseCode) {
                // data is returned as it is, and it can be null.
                200 -> response.data
                401 -> throw PermissionExpiredException(response.message)
                404 -> throw NotFoundException(response.message)
                else -> throw AuthException(response.message)
            }
        }
    }
}
