package com.ixtazo.android_sdk_v2.old.api.model.error;

/**
 * Exception for Twipe API
 */
public class TWApiException extends Exception {

    /**
     * Optional custom status message
     */
    private String customStatusMessage;

    //default
    private int statusCode = -1;

    public TWApiException(String detailMessage) {
        super(detailMessage);
    }

    public TWApiException(String detailMessage, String customStatusMessage) {
        super(detailMessage);
        this.customStatusMessage = customStatusMessage;
    }

    /**
     * Constructor which creates a new API Exception with the corresponding detail message
     *
     * @param statusCode    the status code returned by the server
     * @param detailMessage a description of what went wrong
     */
    public TWApiException(int statusCode, String detailMessage) {
        super(statusCode + " " + detailMessage);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getCustomStatusMessage() {
        if (customStatusMessage != null && customStatusMessage.length() > 0 && !"null".equals(customStatusMessage)) {
            return customStatusMessage;
        }
        return null;
    }
}
