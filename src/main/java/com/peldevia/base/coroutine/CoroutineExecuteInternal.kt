/*
 * Drives one request through its lifecycle, using the callbacks and settings held by the shared
 * Coroutine object. run fires the start callback, marks the page LOADING, and gets data either
 * through the cache strategy or by running the block directly. It then hands that data to the
 * success callback and marks the page NORMAL. A failure goes to a fallback value, a global handler
 * or the error callback, and the finally callback runs last on every path. Each callback runs
 * inline when it has no context, and otherwise inside withContext with that context added.
 */
package com.peldevia.base.coroutine

import com.peldevia.base.BuildConfig
import com.peldevia.base.arch.PageState
import com.peldevia.base.arch.PageStateType
import com.peldevia.net.NetConfig
import com.peldevia.net.exception.ErrorKind
import com.peldevia.net.exception.RetrofitException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds the Coroutine whose callbacks are fired, plus the scope and context that together decide
 * where block runs.
 */
internal class CoroutineExecuteInternal<T>(
    private val coroutine: Coroutine<T>,
    private val scope: CoroutineScope,
    private val context: CoroutineContext,
    private val block: suspend CoroutineScope.() -> T
) {
    /**
     * As an extension on the caller's CoroutineScope, the receiver is the scope that callback
     * contexts are added to, while block runs on the constructor's scope instead.
     */
    suspend fun CoroutineScope.run() {
        try {
            coroutine.start?.let {
                if (it.context == null) {
                    it.block(this)
                } else {
                    // Adding the callback's context to the current one replaces only the elements
                    // it defines, such as the dispatcher.
                    withContext(this.coroutineContext + it.context) {
                        coroutine.dispatchVoidCallback(it)
                    }
                }
            }

            //页面等待
            coroutine.pageState?.value = PageState(PageStateType.LOADING)

            //按缓存策略执行请求
            coroutine.cache?.apply {
                // The strategy gets one fetch lambda and two delivery lambdas and decides when
                // each runs; both delivery lambdas feed the same success callback, one with cached
                // data and one with fetched data.
                requestCacheStrategy.execute(key, type, {
                    withContext(scope.coroutineContext + context) {
                        // A null timeMillis is passed on as 0L.
                        coroutine.executeBlock<T>(coroutine.timeMillis ?: 0L, block)
                    }
                }, { cacheData ->
                    coroutine.success?.let {
                        if (it.context == null) {
                            it.block(this@run, cacheData)
                        } else {
                            withContext(this@run.coroutineContext + it.context) {
                                coroutine.dispatchCallback(it, cacheData)
                            }
                        }
                    }
                }, { data ->
                    coroutine.success?.let {
                        if (it.context == null) {
                            it.block(this@run, data)
                        } else {
                            withContext(this@run.coroutineContext + it.context) {
                                coroutine.dispatchCallback(it, data)
                            }
                        }
                    }
                })
            } ?: run {

                //内容数据
                val result = withContext(scope.coroutineContext + context) {
                    coroutine.executeBlock<T>(coroutine.timeMillis ?: 0L, block)
                }

                //内容回调
                coroutine.success?.let {
                    if (it.context == null) {
                        it.block(this, result)
                    } else {
                        withContext(this.coroutineContext + it.context) {
                            coroutine.dispatchCallback(it, result)
                        }
                    }
                }
            }

            //页面恢复
            coroutine.pageState?.value = PageState(PageStateType.NORMAL)
        } catch (e: Throwable) {
            // A cancelled scope is no failure: it ends here, and only a timeout goes on as an error.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            if (BuildConfig.DEBUG) {
                e.printStackTrace()
            }
            // Marks the failure as handled; when true, the error callback is skipped and the page
            // returns to NORMAL rather than ERROR.
            var complete = false

            //错误返回值回调
            coroutine.errorReturn?.value?.let { value ->
                coroutine.success?.let {
                    if (it.context == null) {
                        it.block(this, value)
                    } else {
                        withContext(this.coroutineContext + it.context) {
                            coroutine.dispatchCallback(it, value)
                        }
                    }
                }
                // A fallback value from errorReturn takes priority over every other handling, even
                // when no success callback is set.
                complete = true
            }

            //全局异常回调
            if (!complete && e is RetrofitException && e.errorKind == ErrorKind.SERVER) {

                //错误码回调
                if (NetConfig.ERROR_CODE.COMMON.code != e.commonResponse?.status) {
                    // This is set before the globalError lookup, so such a server error counts as
                    // handled even when no global handler exists; a null commonResponse gives a
                    // null status, which differs from the common code and so also lands here.
                    complete = true
                    coroutine.globalError?.let { globalError ->
                        if (globalError.context == null) {
                            globalError.block(this, e)
                        } else {
                            withContext(this.coroutineContext + globalError.context) {
                                coroutine.dispatchCallback(globalError, e)
                            }
                        }
                    }
                }
            }

            //错误处理
            if (complete) {
                //页面状态恢复
                coroutine.pageState?.value = PageState(PageStateType.NORMAL)
            } else {
                // Reached for any failure not handled above, for example a non-Retrofit exception
                // or a server error carrying the common status code.
                coroutine.error?.let {
                    if (it.context == null) {
                        it.block(this, e)
                    } else {
                        withContext(this.coroutineContext + it.context) {
                            coroutine.dispatchCallback(it, e)
                        }
                    }
                }
                //错误页面处理
                coroutine.pageState?.value = PageState(PageStateType.ERROR, throwable = e)
            }
        } finally {
            // Runs after success and after handled errors alike, and also when a cancellation is
            // rethrown above.
            coroutine.finally?.let {
                if (it.context == null) {
                    it.block(this)
                } else {
                    withContext(this.coroutineContext + it.context) {
                        coroutine.dispatchVoidCallback(it)
                    }
                }
            }
        }
    }
}
