package com.peldevia.base.coroutine

import androidx.lifecycle.MutableLiveData
import com.peldevia.base.arch.PageState
import com.peldevia.base.arch.cache.RequestCacheStrategy
import com.peldevia.net.exception.RetrofitException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext

/**
 * Runs block in scope + context and hands the result to the callbacks chained onto it. The
 * pipeline itself is CoroutineExecuteInternal; it starts on Main after the current main-thread
 * work, so callbacks chained right after async are in place when it reads them.
 */
class Coroutine<T> private constructor(
    scope: CoroutineScope,
    context: CoroutineContext,
    val pageState: MutableLiveData<PageState>?,
    block: suspend CoroutineScope.() -> T
) {

    companion object {
        private val DEFAULT_SCOPE = MainScope()

        fun <T> async(
            scope: CoroutineScope = DEFAULT_SCOPE,
            context: CoroutineContext = Dispatchers.IO,
            pageState: MutableLiveData<PageState>? = null,
            block: suspend CoroutineScope.() -> T
        ): Coroutine<T> = Coroutine(scope, context, pageState, block)
    }

    class Callback<T>(val context: CoroutineContext?, val block: suspend CoroutineScope.(T) -> Unit)

    class VoidCallback(val context: CoroutineContext?, val block: suspend CoroutineScope.() -> Unit)

    /**
     * The cache strategy, its key and the type the cached JSON is read back as.
     */
    class CacheCallback<T>(
        val requestCacheStrategy: RequestCacheStrategy,
        val key: String,
        val type: Type
    )

    class ErrorReturn<T>(val value: T?)

    var start: VoidCallback? = null
        private set
    var success: Callback<T>? = null
        private set
    var error: Callback<Throwable>? = null
        private set
    var globalError: Callback<RetrofitException>? = null
        private set
    var errorReturn: ErrorReturn<T>? = null
        private set
    var finally: VoidCallback? = null
        private set
    var timeMillis: Long? = null
        private set
    var cache: CacheCallback<T>? = null
        private set

    init {
        scope.launch(Dispatchers.Main) {
            with(CoroutineExecuteInternal(this@Coroutine, scope, context, block)) { run() }
        }
    }

    fun onStart(context: CoroutineContext? = null, block: suspend CoroutineScope.() -> Unit): Coroutine<T> {
        start = VoidCallback(context, block)
        return this
    }

    fun onSuccess(context: CoroutineContext? = null, block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> {
        success = Callback(context, block)
        return this
    }

    fun onError(context: CoroutineContext? = null, block: suspend CoroutineScope.(Throwable) -> Unit): Coroutine<T> {
        error = Callback(context, block)
        return this
    }

    /**
     * Server errors whose status is not the common one come here instead of onError.
     */
    fun onGlobalError(context: CoroutineContext? = null, block: suspend CoroutineScope.(RetrofitException) -> Unit): Coroutine<T> {
        globalError = Callback(context, block)
        return this
    }

    /**
     * On any error, a non-null value goes to onSuccess instead.
     */
    fun onErrorReturn(value: T?): Coroutine<T> {
        errorReturn = ErrorReturn(value)
        return this
    }

    fun onFinally(context: CoroutineContext? = null, block: suspend CoroutineScope.() -> Unit): Coroutine<T> {
        finally = VoidCallback(context, block)
        return this
    }

    /**
     * A block running longer than timeMillis fails with a timeout; 0 or less means no limit.
     */
    fun timeout(timeMillis: Long): Coroutine<T> {
        this.timeMillis = timeMillis
        return this
    }

    fun cache(requestCacheStrategy: RequestCacheStrategy, key: String, type: Type): Coroutine<T> {
        cache = CacheCallback(requestCacheStrategy, key, type)
        return this
    }

    internal suspend fun <R> executeBlock(timeMillis: Long, block: suspend CoroutineScope.() -> R): R =
        coroutineScope { executeInternalTimeout(timeMillis, block) }

    internal suspend fun <R> dispatchCallback(callback: Callback<R>, value: R) =
        coroutineScope { callback.block(this, value) }

    internal suspend fun dispatchVoidCallback(callback: VoidCallback) =
        coroutineScope { callback.block(this) }
}
