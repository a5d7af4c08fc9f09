/*
 * Serializable bundle of web container options, built once through its Builder. Each Builder
 * setter records one value and returns the Builder for chaining, and build copies all eight values
 * into a new instance. The setting exposes only getters, so its values do not change after build.
 * Options never set keep Java defaults: false for flags and null for strings.
 */
package com.ds.common.component.webview;

import java.io.Serializable;

public class WebContainerSetting implements Serializable {

    private boolean showProgress;

    private boolean autoReload;

    private boolean fitsStatusBar;

    private boolean showNavBar;

    private boolean backPopWebView;

    private String title;

    private String shareWeb;

    private String shareWebWithChannel;

    /**
     * Each call returns a fresh Builder, so separate builds never share state.
     */
    public static Builder builder() {
        return new Builder();
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public boolean isAutoReload() {
        return autoReload;
    }

    public boolean isFitsStatusBar() {
        return fitsStatusBar;
    }

    public boolean isShowNavBar() {
        return showNavBar;
    }

    public boolean isBackPopWebView() {
        return backPopWebView;
    }

    public String getTitle() {
        return title;
    }

    public String getShareWeb() {
        return shareWeb;
    }

    public String getShareWebWithChannel() {
        return shareWebWithChannel;
    }

    @Override
    public String toString() {
        // String values appear in single quotes, so a null title prints as 'null'.
        return "WebContainerSetting{" +
                "showProgress=" + showProgress +
                ", autoReload=" + autoReload +
                ", fitsStatusBar=" + fitsStatusBar +
                ", showNavBar=" + showNavBar +
                ", backPopWebView=" + backPopWebView +
                ", title='" + title + '\'' +
                ", shareWeb='" + shareWeb + '\'' +
                ", shareWebWithChannel='" + shareWebWithChannel + '\'' +
                '}';
    }

    /**
     * Private, so instances come only from Builder.build. The values are copied, so later setter
     * calls on the same Builder do not alter this instance.
     */
    private WebContainerSetting(Builder builder) {
        showProgress = builder.showProgress;
        autoReload = builder.autoReload;
        fitsStatusBar = builder.fitsStatusBar;
        showNavBar = builder.showNavBar;
        backPopWebView = builder.backPopWebView;
        title = builder.title;
        shareWeb = builder.shareWeb;
        shareWebWithChannel = builder.shareWebWithChannel;
    }

    /**
     * Mutable collector of the same eight fields. It can be reused, and each build snapshots its
     * current values.
     */
    public static class Builder {
        private boolean showProgress;
        private boolean autoReload;
        private boolean fitsStatusBar;
        private boolean showNavBar;
        private boolean backPopWebView;
        private String title;
        private String shareWeb;
        private String shareWebWithChannel;


        public Builder setShowProgress(boolean showProgress) {
            this.showProgress = showProgress;
            return this;
        }

        public Builder setAutoReload(boolean autoReload) {
            this.autoReload = autoReload;
            return this;
        }

        public Builder setFitsStatusBar(boolean fitsStatusBar) {
            this.fitsStatusBar = fitsStatusBar;
            return this;
        }


        public Builder setShowNavBar(boolean showNavBar) {
            this.showNavBar = showNavBar;
            return this;
        }

        public Builder setBackPopWebView(boolean backPopWebView) {
            this.backPopWebView = backPopWebView;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setShareWeb(String shareWeb) {
            this.shareWeb = shareWeb;
            return this;
        }

        public Builder setShareWebWithChannel(String shareWebWithChannel) {
            this.shareWebWithChannel = shareWebWithChannel;
            return this;
        }

        /**
         * Every call creates a new WebContainerSetting, so building twice yields two distinct
         * objects with the same values.
         */
        public WebContainerSetting build() {
            return new WebContainerSetting(this);
        }
    }
}
