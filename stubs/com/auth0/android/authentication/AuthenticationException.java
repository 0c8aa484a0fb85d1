// Stand-in for the Auth0 SDK's authentication error (see com/auth0/android/Auth0.kt).
package com.auth0.android.authentication;

/**
 * Unlike the SDK's class, it does not extend Auth0Exception.
 */
public class AuthenticationException extends RuntimeException {
    private final String code;

    public AuthenticationException(String code, String description) {
        super(description);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public boolean isCanceled() {
        return "a0.authentication_canceled".equals(code);
    }
}
