// Stand-in for the ads SDK, which no registry serves here: an ad error with its message.
package com.google.android.gms.ads;

public class AdError {
    protected String message;

    public String getMessage() {
        return message;
    }
}
