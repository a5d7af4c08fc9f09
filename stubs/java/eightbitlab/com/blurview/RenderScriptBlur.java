/*
 * Stand-in for BlurView's RenderScript blur algorithm (eightbitlab), which no registry here serves.
 */
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur {
    public RenderScriptBlur(Context context) {
    }
}
