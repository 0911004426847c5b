/*
 * Tests BaseViewModel's coroutine launchers by recording each page state posted to mPageState and
 * each callback fired on the returned Coroutine. The Before hook subscribes to mPageState before a
 * test starts anything. record attaches success, error and finally callbacks that append to
 * events. Each test starts one call, waits for its finally, then starts the next, so the order of
 * states and events is fixed.
 */
package com.peldevia.base

import com.peldevia.base.arch.BaseApplication
import com.peldevia.base.arch.BaseViewModel
import com.peldevia.base.arch.PageState
import com.peldevia.base.arch.PageStateType.ERROR
import com.peldevia.base.arch.PageStateType.LOADING
import com.peldevia.base.arch.PageStateType.NORMAL
import com.peldevia.base.coroutine.Coroutine
import com.peldevia.net.CommonResponse
import com.peldevia.net.exception.ErrorKind
import com.peldevia.net.exception.RetrofitException
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.IOException
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseViewModelTest {
    private val vm = BaseViewModel(RuntimeEnvironment.getApplication())
    private val states = mutableListOf<PageState>()
    /**
     * Synchronized because the Coroutine callbacks append to it while the test thread reads it
     * through await.
     */
    private val events = Collections.synchronizedList(mutableListOf<String>())

    @Before
    fun observe() = vm.mPageState.observeForever { states += it }

    private fun <T> Coroutine<T>.record() = onSuccess { events += "success $it" }
        .onError { events += "error ${it.javaClass.simpleName}" }
        .onFinally { events += "finally" }

    /**
     * Counts finally entries rather than successes, because finally is the only callback record
     * appends on both the success and the error path.
     */
    private fun await(count: Int) = awaitMain { events.count { it == "finally" } == count }

    @Test
    fun executeWithPageStateReportsLoadingThenNormal() {
        vm.executeWithPageState { "data" }.record()
        await(1)
        // execute, unlike executeWithPageState, posts no page state, so states still holds only
        // the two entries from the first call.
        vm.execute { "quiet" }.record()
        await(2)
        assertEquals(listOf(LOADING, NORMAL), states.map { it.pageStateType })
        assertEquals(listOf("success data", "finally", "success quiet", "finally"), events)
    }

    @Test
    fun anErrorReportsErrorWithTheMessageFromToShowMsg() {
        vm.executeWithPageState<String> {
            throw RetrofitException(ErrorKind.SERVER, CommonResponse(null, 1, "验证码错误"))
        }.record()
        await(1)
        vm.executeWithPageState<String> { throw IOException() }.record()
        await(2)
        assertEquals(listOf(LOADING, ERROR, LOADING, ERROR), states.map { it.pageStateType })
        // The server error's state carries the msg of the RetrofitException's CommonResponse,
        // while the IOException gets a fixed network message, so the shown message depends on the
        // exception type.
        assertEquals(listOf("验证码错误", "网络异常，请稍后重试"), states.filter { it.pageStateType == ERROR }.map { it.showMsg })
        assertEquals(listOf("error RetrofitException", "finally", "error IOException", "finally"), events)
    }

    @Test
    fun aTimeoutCountsAsAnError() {
        // The block sleeps 10 000 ms but timeout(50) ends it after 50 ms, so the timeout exception
        // reaches onError, success never fires and the page ends in ERROR.
        vm.executeWithPageState { delay(10_000); "late" }.timeout(50).record()
        await(1)
        assertEquals(listOf(LOADING, ERROR), states.map { it.pageStateType })
        assertEquals(listOf("error TimeoutCancellationException", "finally"), events)
    }

    @Test
    fun errorReturnAndTheGlobalErrorTakeTheErrorOver() {
        // onErrorReturn turns the IOException into a success with "fallback", so the page reports
        // NORMAL rather than ERROR.
        vm.executeWithPageState<String> { throw IOException() }.onErrorReturn("fallback").record()
        await(1)
        vm.executeWithPageState<String> {
            throw RetrofitException(ErrorKind.SERVER, CommonResponse(null, 403, "未登录"))
        }.record().onGlobalError { events += "global ${it.commonResponse?.status}" }
        await(2)
        assertEquals(listOf(LOADING, NORMAL, LOADING, NORMAL), states.map { it.pageStateType })
        assertEquals(listOf("success fallback", "finally", "global 403", "finally"), events)
    }
}
