package com.syrinia.gamelauncher

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.syrinia.core_repo.serializer.SerializeModule
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.create

/**
 * The app's REST APIs as NetworkModule builds them (R.string.api_host, scalars then the app's Moshi), signed in as
 * [uid] the way the Firebase Auth stand-in's token names it, against the backend stand-in the test started.
 */
inline fun <reified T : Any> api(uid: String): T {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val client = OkHttpClient.Builder()
        .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "uid:$uid").build()) }
        .build()
    return Retrofit.Builder()
        .baseUrl(context.getString(R.string.api_host))
        .client(client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(SerializeModule.provideMoshi()))
        .build()
        .create()
}
