/*
 * Groups the optional user, update data and start configuration; any of them may be null.
 */
package com.mellevex.call.data

import com.peldevia.update.data.bean.UpdateBean

data class Start(
    val user: UserInfo?,
    val update: UpdateBean?,
    val configuration: StartConf?
)
