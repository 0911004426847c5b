/*
 * Reads the channel string embedded in the installed package through the channel reader library,
 * falling back to a caller default as a string or an int.
 */
package com.mellevex.call.utils;

import android.content.Context;
import android.text.TextUtils;

import com.leon.channel.helper.ChannelReaderUtil;

public class ChannelUtils {

    public static String getChannel(Context context, String defaultChannel) {
        String channel = ChannelReaderUtil.getChannel(context);
        if (TextUtils.isEmpty(channel))
            channel = defaultChannel;
        return channel;
    }

    /**
     * A null or empty channel gives defaultChannel, and so does a non-numeric one such as "abc",
     * whose parse failure is printed.
     */
    public static int getChannel(Context context, int defaultChannel) {
        int channel = defaultChannel;

        String channelStr = ChannelReaderUtil.getChannel(context);
        if (TextUtils.isEmpty(channelStr)) {
            return channel;
        }
        try {
            channel = Integer.parseInt(channelStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return channel;
    }
}
