package com.peldevia.base.arch

/**
 * Says which kind of load produced a PageState. FETCH is the default.
 */
enum class LoadType {
    FETCH, // 第一次页面拉取数据
    REFRESH, // 刷新
    MORE, // 上拉加载
    PRE //下拉向上加载更多
}
