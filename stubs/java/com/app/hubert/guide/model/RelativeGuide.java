/*
 * Stand-in for the NewbieGuide library (com.github.huburt-Hu:NewbieGuide), which no registry serves:
 * the members the app calls. A guide page layout is inflated over the activity content; highlights
 * are kept but not drawn. A label without alwaysShow is shown once (remembered in preferences).
 */
package com.app.hubert.guide.model;

public class RelativeGuide {
    public final int layout;
    public final int gravity;

    public RelativeGuide(int layout, int gravity) {
        this.layout = layout;
        this.gravity = gravity;
    }
}
