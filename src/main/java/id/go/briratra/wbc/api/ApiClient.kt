package id.go.briratra.wbc.api

import android.os.Handler
import android.os.Looper
import id.go.briratra.wbc.model.Majalah
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

class ApiClient {
    companion object {
        /**
         * The server that serves the list and the PDFs. The system property wbc.server, read at
         * each call, points the app at another one.
         */
        val baseUrl: String get() = System.getProperty("wbc.server", "https://wbcandroid.example/")
    }

    //Callbacks run on the main thread, as Retrofit does on a phone
    fun getService(): ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
        .create(ApiService::class.java)
}

interface ApiService {
    @GET("api/majalah")
    fun getMajalahList(): Call<Majalah>
}
