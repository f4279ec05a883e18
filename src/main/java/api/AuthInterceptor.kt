/*
 * Adds an Authorization header to each outgoing OkHttp request. Requests that carry a
 * No-Authorization header get a fixed Basic credential, and that marker header stays on the
 * request. All other requests get the first stored token from the app database, read while holding
 * the application lock.
 */
package api

import app.di.AppContainer
import com.dratavia.dolphin.app.DolphinApplication
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

object AuthInterceptor : Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest: Request
        val string = request.header("No-Authorization")
        if (string == null) {
            val db = AppContainer.getInstance(DolphinApplication.instance!!.getApplicationContext()).getDatabase()

            synchronized(DolphinApplication.instance!!.lock) {

                // An empty token table sends the request on with no Authorization header.
                if (!db.authTokenDao().getAll().isEmpty())
                    newRequest = request.newBuilder().header("Authorization", db.authTokenDao().getAll()[0].Authorization).build()
                else
                    newRequest = request
            }
        } else{
            newRequest = request.newBuilder().header("Authorization", "Basic emh5cToxMjM0NTY=").build()
        }
        return chain.proceed(newRequest)
    }

}
