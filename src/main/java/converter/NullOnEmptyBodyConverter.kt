/*
 * Retrofit body converter: a zero-length response becomes null, and any other body is parsed by
 * the converter Retrofit finds after the given factory, so that factory is not asked again.
 */
package converter

import com.syrinia.core_repo.di.NullOnEmptyConverterFactory
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/** Yields null for an empty body, otherwise defers to the converter after [converterFactory]. */
class NullOnEmptyBodyConverter(
    val retrofit: Retrofit,
    val converterFactory: NullOnEmptyConverterFactory,
    val type: Type,
    val annotations: Array<Annotation>
) : Converter<ResponseBody, Any?> {

    override fun convert(value: ResponseBody): Any? {
        // An unknown length (-1) is not 0L, so such bodies are still parsed.
        return value.takeIf { it.contentLength() != 0L }
            ?.let { retrofit.nextResponseBodyConverter<Any?>(converterFactory, type, annotations).convert(it) }
    }
}
