// Stand-in for the channel helper's ChannelReaderUtil: this build carries no channel, so it is null.
package com.leon.channel.helper;

import android.content.Context;

public class ChannelReaderUtil {
    public static String getChannel(Context context) {
        return null;
    }
}
