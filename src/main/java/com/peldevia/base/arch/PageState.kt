/*
 * Page state handed to the view layer. The infix setters mutate and return the same instance, so
 * PageState(PageStateType.ERROR) msg "x" loadType LoadType.MORE yields one object with both fields
 * set.
 */
package com.peldevia.base.arch

data class PageState(
        val pageStateType: PageStateType,
        var msg: String? = null,
        var throwable: Throwable? = null,
        var loadType: LoadType = LoadType.FETCH
) : Cloneable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    infix fun msg(msg: String?): PageState {
        this.msg = msg
        return this
    }

    infix fun error(throwable: Throwable?): PageState {
        this.throwable = throwable
        return this
    }

    infix fun loadType(loadType: LoadType): PageState {
        this.loadType = loadType
        return this
    }

    /**
     * Prefers msg, then the throwable's toShowMsg, then a fixed fallback text, so it is never
     * null.
     */
    val showMsg: String?
        get() =  msg ?: (throwable?.toShowMsg() ?: "客户端未知错误")
}
