package com.syrinia.core_repo.api

import com.syrinia.core_repo.api.response.TranslateResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The text travels in the query string, so Retrofit URL-encodes it and long input makes the URL
 * longer.
 */
interface TranslateApi {

    /**
     * Translates the given text to the requested target language.
     *
     * Endpoint: GET /v1/translation
     *
     * @param text Source text to translate.
     * @param targetLanguage Target language code.
     *
     * @return [TranslateResponse] containing the translated text.
     */
    @GET("/v1/translation")
    suspend fun translate(@Query("text") text: String, @Query("target") targetLanguage: String): TranslateResponse
}
