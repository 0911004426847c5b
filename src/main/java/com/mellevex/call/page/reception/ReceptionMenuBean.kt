/*
 * Holds one reception menu entry as a title string and an integer index.
 */
package com.mellevex.call.page.reception

data class ReceptionMenuBean(val title:String,
                             val index:Int)
