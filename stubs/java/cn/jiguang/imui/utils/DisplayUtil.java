// Stand-in for the Aurora IMUI kit's DisplayUtil (dp to px).
package cn.jiguang.imui.utils;

import android.content.Context;

public final class DisplayUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
