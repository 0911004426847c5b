/*
 * Returns the Retrofit built by the given RetrofitClient.
 */
package com.peldevia.net

import retrofit2.Retrofit

class RetrofitFactory {

    fun create(retrofitClient: RetrofitClient): Retrofit {
        return retrofitClient.create()
    }
}
