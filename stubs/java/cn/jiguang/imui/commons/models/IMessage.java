// Stand-in for the Aurora IMUI kit's IMessage (cn.jiguang.imui), not served by a registry here.
package cn.jiguang.imui.commons.models;

import java.util.HashMap;

/**
 * Message fields; the adapter here compares getType with MessageType ordinals.
 */
public interface IMessage {
    String getMsgId();

    IUser getFromUser();

    String getTimeString();

    int getType();

    enum MessageType {
        EVENT, SEND_TEXT, RECEIVE_TEXT, SEND_IMAGE, RECEIVE_IMAGE, SEND_VOICE, RECEIVE_VOICE, SEND_VIDEO,
        RECEIVE_VIDEO, SEND_LOCATION, RECEIVE_LOCATION, SEND_FILE, RECEIVE_FILE, SEND_CUSTOM, RECEIVE_CUSTOM
    }

    enum MessageStatus { CREATED, SEND_GOING, SEND_FAILED, SEND_SUCCEED, RECEIVE_GOING, RECEIVE_SUCCEED, RECEIVE_FAILED }

    MessageStatus getMessageStatus();

    String getText();

    String getMediaFilePath();

    long getDuration();

    String getProgress();

    HashMap<String, String> getExtras();
}
