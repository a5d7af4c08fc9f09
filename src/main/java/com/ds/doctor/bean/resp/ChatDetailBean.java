package com.ds.doctor.bean.resp;

/**
 * One piece of a consultation content: type "text", "image" or "audio", the text, or the file's url.
 */
public class ChatDetailBean {
    private String type;
    private String text;
    private String file;

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getFile() {
        return file;
    }
}
