package com.ixtazo.lib.ersdk;

/**
 * A failure of the EngageReaders SDK download.
 */
public class ErSdkException extends Exception {

    public ErSdkException(String message) {
        super(message);
    }

    public ErSdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
