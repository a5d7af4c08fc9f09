/*
 * Maps a JSON object with keys "event" and "timingId" onto two public string fields through Gson
 * name bindings.
 */
package com.ds.iov.bean.operation;

import com.google.gson.annotations.SerializedName;

public class MakeTimedTaskEntity {

    @SerializedName(value = "event")
    public String eventName;
    @SerializedName(value = "timingId")
    public String timingId;
}
