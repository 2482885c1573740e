// Stand-in for the consent SDK, which no registry serves here: the statuses the app reads and sets.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
