// Stand-in for the ads SDK, which no registry serves here: the adapter class that keys network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
