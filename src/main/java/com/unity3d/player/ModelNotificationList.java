package com.unity3d.player;

/**
 * One stored notification: its title and body, as DBAdapter reads them from table game.
 */
public class ModelNotificationList {
    String title;
    String body;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
