/*
 * Holds one management menu entry; index selects its target page.
 */
package com.mellevex.call.page.reception.manager

data class ReceptionManagerMenuBean(
        val icon: Int,
        val title: String,
        val describe: String,
        val color: Int,
        val index: Int
)
