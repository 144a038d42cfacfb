/*
 * Resolves the app's distribution channel. The value is read once through ChannelReaderUtil, kept
 * in a static cache, and replaced by defaultChannel when the read yields nothing.
 * isChannelNotExcluded builds on getChannel, using the context from AppContextHolder, and compares
 * the result case-insensitively with excludedChannel. The instance methods only build doubled
 * class names or run empty loops.
 */
package zallerio.common.helper.util;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.vasdolly.helper.ChannelReaderUtil;

import runtime.support.kit.core.tools.AppContextHolder;
import runtime.support.kit.core.tools.StringResolver;

/**
 * 渠道信息工具
 *
 */
public class ChannelUtil {

    /**
     * Fallback that getChannel returns when the read gives a null or empty channel.
     */
    public static final String defaultChannel = StringResolver.resolve("");
    /**
     * Channel for which isChannelNotExcluded returns false.
     */
    public static final String excludedChannel = StringResolver.resolve("");


    /**
     * Shared static cache. A null or empty value counts as not cached, so a failed read is tried
     * again on the next call.
     */
    private static String cachedChannel;


    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(cachedChannel)) {
            cachedChannel = ChannelReaderUtil.getChannel(context);
        }
        // An empty read gives defaultChannel rather than an empty string. The fallback is not
        // cached, so later calls keep retrying the reader.
        return TextUtils.isEmpty(cachedChannel) ? defaultChannel : cachedChannel;
    }


    public static boolean isChannelNotExcluded() {
        String channelName = getChannel(AppContextHolder.getContext());
        // The comparison ignores case, so a channel that differs from excludedChannel only in
        // letter case is still treated as excluded.
        return !channelName.equalsIgnoreCase(excludedChannel);
    }

    private String innerName() {
        className();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    private String chainedName() {
        innerName();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public void pauseMid() {
        for (int index = 0; index < 42; index++) {
            // no-op
        }
        idleWaitMid();
    }

    /**
     * Returns the simple class name twice, for example ChannelUtilChannelUtil. chainedName calls
     * innerName, which calls this method, and each of them discards the result of the call it
     * makes.
     */
    public String className() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    private void pauseTiny() {
        for (int index = 0; index < 11; index++) {
            // no-op
        }
    }

    public void idleWaitMid() {
        for (int index = 0; index < 90; index++) {
            // no-op
        }
    }

    public void pauseLong() {
        for (int index = 0; index < 69; index++) {
            // no-op
        }
    }
}
