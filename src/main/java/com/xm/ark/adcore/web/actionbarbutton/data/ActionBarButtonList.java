package com.xm.ark.adcore.web.actionbarbutton.data;

import java.util.List;

/**
 * 网页要放到标题栏右侧的按钮(JS setActionButtons 的 JSON)
 */
public class ActionBarButtonList {
    /**
     * Null when the JSON has no buttons; bindButtons then adds nothing.
     */
    private List<ActionBarButton> buttons;

    public List<ActionBarButton> getButtons() {
        return buttons;
    }

    public void setButtons(List<ActionBarButton> buttons) {
        this.buttons = buttons;
    }

    public static class ActionBarButton {
        private String text;
        /**
         * JavaScript run in the page on click; a null callback makes the button do nothing.
         */
        private String callback;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getCallback() {
            return callback;
        }

        public void setCallback(String callback) {
            this.callback = callback;
        }
    }
}
