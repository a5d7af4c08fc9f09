/*
 * Message model for the chat UI library's IMessage interface, carrying text, type, media path,
 * duration, progress, status and sender. Each instance draws a random id when it is built, and
 * getMsgId reports that id as a string. Status starts as CREATED, and the other fields stay empty
 * until their setters run.
 */
package com.ds.doctor.bean;

import cn.jiguang.imui.commons.models.IMessage;
import cn.jiguang.imui.commons.models.IUser;

import java.util.HashMap;
import java.util.UUID;

public class MyMessage implements IMessage {

  private String text;
  private String timeString;
  private MessageStatus messageStatus = MessageStatus.CREATED;
  private String mediaFilePath;
  private long duration;
  private int type;
  private long randomId;
  private String progress;
  private IUser fromUser;

  public MyMessage(String text) {
      this.text = text;
      // Keeps the low 64 bits of a random UUID, so the id can be negative; an id of -42 comes back
      // from getMsgId as "-42".
      randomId = UUID.randomUUID().getLeastSignificantBits();
  }

  public long getRandomId() {
      return randomId;
  }


  public void setDuration(long duration) {
    this.duration = duration;
  }

  public void setMediaFilePath(String mediaFilePath) {
    this.mediaFilePath = mediaFilePath;
  }

  public void setMessageStatus(MessageStatus messageStatus) {
    this.messageStatus = messageStatus;
  }

  public void setProgress(String progress) {
    this.progress = progress;
  }

  public void setTimeString(String timeString) {
    this.timeString = timeString;
  }

  public void setType(int type) {
    this.type = type;
  }

  @Override
  public long getDuration() {
    return duration;
  }

  @Override
  public IUser getFromUser() {
    // With no sender set, each call builds a new DefaultUser with id "0" instead of storing one.
    return fromUser == null ? new DefaultUser("0", "user1", null) : fromUser;
  }

  @Override
  public String getMediaFilePath() {
    return mediaFilePath;
  }

  @Override
  public MessageStatus getMessageStatus() {
    return messageStatus;
  }

  @Override
  public String getMsgId() {
    return String.valueOf(randomId);
  }

  @Override
  public String getProgress() {
    return progress;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public String getTimeString() {
    return timeString;
  }

  @Override
  public int getType() {
    return type;
  }

  public void setFromUser(IUser fromUser) {
    this.fromUser = fromUser;
  }
      @Override
    public HashMap<String, String> getExtras() {
        return null;
    }



  /**
   * Calls the one-argument constructor first, so the random id is still assigned.
   */
  public MyMessage(String text, int type) {
      this(text);
      this.type = type;
  }

}
