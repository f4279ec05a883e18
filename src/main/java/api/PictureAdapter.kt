package api

import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.File
import java.lang.reflect.Type

/**
 * Sends a picture File given as a request part or body as its bytes, typed as an image so the upload
 * endpoint stores it as an image. Other types fall through to the next factory.
 */
class PictureAdapter : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Returning null makes Retrofit ask the next registered factory for every type that is not
        // File.
        if (type != File::class.java) return null
        return Converter<File, RequestBody> { file -> RequestBody.create(MediaType.parse("image/*"), file) }
    }
}
