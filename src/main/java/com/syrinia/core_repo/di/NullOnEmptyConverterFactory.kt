package com.syrinia.core_repo.di

import converter.NullOnEmptyBodyConverter
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/** Put before the JSON converter: an empty response body reads as null instead of failing to parse. */
class NullOnEmptyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = NullOnEmptyBodyConverter(retrofit, this, type, annotations)
}
