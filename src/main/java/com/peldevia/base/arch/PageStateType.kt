/*
 * Page display states; the base screens send ERROR to a toast and the rest to StateView.
 */
package com.peldevia.base.arch

enum class PageStateType {
    LOADING,
    ERROR,
    EMPTY,
    NORMAL
}
