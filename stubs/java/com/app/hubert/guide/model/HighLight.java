/*
 * Stand-in for the NewbieGuide library (com.github.huburt-Hu:NewbieGuide), which no registry serves:
 * the members the app calls. A guide page layout is inflated over the activity content; highlights
 * are kept but not drawn. A label without alwaysShow is shown once (remembered in preferences).
 */
package com.app.hubert.guide.model;

import android.view.View;

public class HighLight {
    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    public final View view;
    public final Shape shape;
    public final int round;
    public final int padding;
    public final RelativeGuide relativeGuide;

    public HighLight(View view, Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.relativeGuide = relativeGuide;
    }
}
