/*
 * Stand-in for the AlertView library (com.bigkoo.alertview), which no registry here serves: only
 * the members the app calls. show() puts the items and the cancel button in a system AlertDialog.
 */
package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {
    public enum Style {
        ActionSheet, Alert
    }

    private final Builder builder;

    private AlertView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        final List<String> items = new ArrayList<>();
        if (builder.destructive != null) {
            items.addAll(Arrays.asList(builder.destructive));
        }
        if (builder.others != null) {
            items.addAll(Arrays.asList(builder.others));
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.context);
        if (builder.title != null) {
            dialog.setTitle(builder.title);
        }
        if (builder.message != null) {
            dialog.setMessage(builder.message);
        }
        dialog.setItems(items.toArray(new String[0]), (d, which) -> {
            if (builder.listener != null) {
                builder.listener.onItemClick(AlertView.this, which);
            }
        });
        if (builder.cancelText != null) {
            dialog.setNegativeButton(builder.cancelText, (d, which) -> {
                if (builder.listener != null) {
                    builder.listener.onItemClick(AlertView.this, -1);
                }
            });
        }
        dialog.show();
    }

    public static class Builder {
        private Context context;
        private Style style;
        private String title;
        private String message;
        private String cancelText;
        private String[] destructive;
        private String[] others;
        private OnItemClickListener listener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * The style is kept but never read, so both styles show the same system dialog here, while
         * the library lays out an action sheet and an alert differently.
         */
        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setDestructive(String... destructive) {
            this.destructive = destructive;
            return this;
        }

        public Builder setOthers(String[] others) {
            this.others = others;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public AlertView build() {
            return new AlertView(this);
        }
    }
}
