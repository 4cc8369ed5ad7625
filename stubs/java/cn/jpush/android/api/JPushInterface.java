// Plain stand-in for the push SDK (cn.jpush.android): there is no push service, so
// nothing is registered and setting an alias answers with a failure code.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    /** The code answered when the push service is not available. */
    public static final int ERROR_NO_PUSH_SERVICE = -1;

    /** Answers at once through callback with {@link #ERROR_NO_PUSH_SERVICE}. */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(ERROR_NO_PUSH_SERVICE, alias, tags);
        }
    }
}
