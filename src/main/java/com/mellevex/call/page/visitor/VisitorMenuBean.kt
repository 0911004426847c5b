/*
 * One visitor menu entry: icon drawable resource, title, and tab index.
 */
package com.mellevex.call.page.visitor

data class VisitorMenuBean(
    val icon: Int,
    val title: String,
    val index: Int
)
