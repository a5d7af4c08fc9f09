/*
 * Hosts a Unity player and links it to Android screens. onCreate stores the running activity in a
 * static field and passes the launching intent's "type" extra to Unity. Static methods called from
 * outside use that field to open a web screen for a point ID, or to quit Unity and then go back.
 */
package com.welvilin.carlib;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class ModelPlayerActivity extends UnityPlayerActivity {
    public static final String TAG = "ModelPlayerActivity";
    /**
     * Sends a string to a handler on the named Unity object; any exception is printed and not
     * passed on to the caller.
     */
    public void callUnity(String gameObjectUITag, String handlerName, String value) {
        try {
            UnityPlayer.UnitySendMessage(gameObjectUITag, handlerName, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * Set in onCreate; the static methods below use it, so they should only run after an instance
	 * has been created.
	 */
	public static ModelPlayerActivity instance;
	
    public static void UnityTAd(final String str) {
        Log.e(TAG, "onLabelClick,ID:" + str);
        instance.runOnUiThread(new Runnable() {
            public void run() {
                Intent intent = new Intent();
                intent.setAction("com.welvilin.carlib.WebActivity");
                // Example: str "12" gives the route "#/instructions/point?point_id=12".
                intent.putExtra("openUrl", "#/instructions/point?point_id=" + str);
                instance.startActivity(intent);
            }
        });
    }
	
	public static UnityPlayer getUnityPlayer(ModelPlayerActivity activity){
        return activity.mUnityPlayer;
    }
    public static void back(){
        Log.e(TAG, "back: " );
		// Quit and the back press both run on the UI thread, quit first.
		instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getUnityPlayer(instance).quit();
                Log.e(TAG, "onBackPressed: " );
                instance.onBackPressed();
            }
        });
    }
    @Override
    public void onCreate(Bundle bundle) {
        // Window features must be requested before content is added, so this call comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(bundle);
		instance = this;
		Intent intent = getIntent();
		// Runs after instance is set, and the "type" extra goes to Unity's "Load" object exactly
		// as received, even when it is null.
		callUnity("Load", "Mes", intent.getStringExtra("type"));
	}

}
