/*
 * Serialises an outgoing Retrofit body as UTF-8 JSON: the value goes through its Gson adapter into
 * an in-memory Okio buffer, and the finished bytes become a request body labelled
 * application/json.
 */
package app.network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody>{
    public static final MediaType mediaType = MediaType.get("application/json; charset=UTF-8");
    public static final Charset utf8Charset = Charset.forName("UTF-8");
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), utf8Charset);
        // newJsonWriter applies the Gson's own settings, such as null handling and pretty
        // printing.
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing the JsonWriter flushes the OutputStreamWriter into the buffer; reading the bytes
        // before this could leave characters still held in the writer.
        jsonWriter.close();
        // The body holds a fixed byte string, so it can be sent more than once.
        return RequestBody.create(mediaType, buffer.readByteString());
    }
}
