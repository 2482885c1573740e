/*
 * Drives consent and ad loading through full app starts. Each test starts from the Splash screen
 * and answers or inspects the consent popup. It then checks the status the consent library saved
 * and the non-personalised flag on the banner and interstitial requests.
 */
package com.evrerel.dicionario.biblico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Consent and ads (ads/AdmobAds) through the ads stand-ins, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    static AdRequest banner(DictioList main) {
        // The request the main screen's banner was loaded with, or null while nothing has been
        // loaded.
        return ((AdView) main.findViewById(R.id.adView)).request;
    }

    static String npa(AdRequest request) {
        Bundle extras = request.getNetworkExtrasBundle(AdMobAdapter.class);
        // Null when the request has no AdMobAdapter extras or they lack the key; a declined
        // consent shows up as "1".
        return extras == null ? null : extras.getString("npa");
    }

    static ConsentStatus status() {
        // Read from the consent library's singleton, so it reflects what the popup's buttons
        // saved.
        return ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).getConsentStatus();
    }

    @Test
    public void firstStartAsksConsentInAPopupThatCannotBeCancelled() {
        DictioList main = App.start().get();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertFalse(shadowOf(popup).isCancelable());
        // Before any answer, neither the banner nor the interstitial has been requested.
        assertNull(banner(main));
        assertNull(DictioList.admobAds.mInterstitialAd);

        popup.findViewById(R.id.morebtn).performClick();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/privacy", link.getDataString());
        // Started from the application's context, so it needs a task of its own.
        assertTrue((link.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Reading the policy is no answer: the popup stays up until agree or do-not-agree is
        // pressed.
        assertTrue(popup.isShowing());
    }

    @Test
    public void agreeLoadsPlainAdsAndNoPopupAsksAgain() {
        DictioList main = App.start().get();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.agree).performClick();
        assertFalse(popup.isShowing());
        // Agreeing saves PERSONALIZED, and both ad requests then go out with no npa extra.
        assertEquals(ConsentStatus.PERSONALIZED, status());
        assertNull(npa(banner(main)));
        assertNull(npa(DictioList.admobAds.mInterstitialAd.request));

        // App.start clears favourites, history and the counter but not the saved consent, so the
        // latest dialog is still the first one.
        DictioList again = App.start().get();
        assertSame(popup, ShadowDialog.getLatestDialog());
        assertNull(npa(banner(again)));
    }

    @Test
    public void doNotAgreeLoadsNonPersonalisedAds() {
        DictioList main = App.start().get();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.desagree).performClick();
        assertFalse(popup.isShowing());
        assertEquals(ConsentStatus.NON_PERSONALIZED, status());
        // Declining saves NON_PERSONALIZED, and both the banner and the interstitial request carry
        // npa "1".
        assertEquals("1", npa(banner(main)));
        assertEquals("1", npa(DictioList.admobAds.mInterstitialAd.request));
    }

    @Test
    public void everyThirdOpeningShowsTheInterstitialBeforeTheWord() {
        DictioList main = App.start().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        // With the counter as App.start sets it, the interstitial is used up and reloaded on
        // openings 1 and 4 (open % 3 == 1) and kept on openings 2 and 3.
        for (int open = 1; open <= 4; open++) {
            InterstitialAd ready = DictioList.admobAds.mInterstitialAd;
            assertNotNull(ready);
            App.tap(main, "Abel", 0);
            // Whether or not the ad shows, the same row still opens the detail screen for id 2;
            // the default 0 would fail this check.
            assertEquals(2, App.next(main).getIntExtra("id_for_detail", 0));
            // A shown ad is used up; the one that replaces it is a new load.
            assertEquals("opening " + open, open % 3 == 1, DictioList.admobAds.mInterstitialAd != ready);
        }
    }
}
