/*
 * Plain holder for two groups of text fields. One group holds letter parts: title, body, sender,
 * recipient, signature, footer and date. The other holds id, name, lat, lng and letter. No method
 * reads one group from the other, and every field starts null until its setter runs.
 */
package com.ds.iov.bean;

public class LettersModel {

    private String title;
    private String footer;
    private String recipient;
    private String signature;
    private String body;
    private String sender;
    /**
     * Free text; no date format is enforced.
     */
    private String date;

    public String getTitle() {
        return title;
    }

    public String getFooter() {
        return footer;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getSignature() {
        return signature;
    }

    public String getBody() {
        return body;
    }

    public String getSender() {
        return sender;
    }

    public String getDate() {
        return date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * A second group of fields, independent of the letter fields above. None of them is checked or
     * parsed.
     */
    private String id;
    private String name;
    /**
     * Coordinates are kept as strings, so callers must parse them before using them as numbers. A
     * null or malformed value fails only at that point.
     */
    private String lat;
    private String lng;
    private String letter;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
