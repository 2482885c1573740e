// Stand-in for the ads SDK, which no registry serves here: the error of a failed load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
