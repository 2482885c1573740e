/*
 * Loads AdMob banner and interstitial ads after checking consent with the Consent SDK. CheckEea
 * asks for the user's consent status: a request from the EEA or an unknown location with no
 * recorded choice opens the consent dialog, and every other case loads ads straight away. The
 * banner and each interstitial request add the non-personalised extra only for EEA or unknown
 * requests whose status is NON_PERSONALIZED. A loaded interstitial is kept in mInterstitialAd, and
 * after it is dismissed or fails to show the static Runnable registered through setNext runs.
 * ShowInterstitial reports whether an ad was actually shown.
 */
package com.evrerel.dicionario.biblico.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.evrerel.dicionario.biblico.R;
import com.evrerel.dicionario.biblico.databinding.GdprPopupBinding;

public class AdmobAds {

    /**
     * Null until a load succeeds, and set back to null once the ad is shown or a load fails.
     */
    public InterstitialAd mInterstitialAd;
    Activity Act;
    AdView adView;
    Dialog gdprform;
    /**
     * Static, so every instance shares it; each constructor reassigns it from the application
     * context.
     */
    public static ConsentInformation consentInformation;

    /**
     * Continuation run after an interstitial is dismissed or fails to show; it must be set through
     * setNext before ShowInterstitial.
     */
    public static Runnable nxt;

    public AdmobAds(Activity Act, AdView adView) {
        this.Act = Act;
        this.adView = adView;
        consentInformation = ConsentInformation.getInstance(Act.getApplicationContext());
    }

    public static void setNext(Runnable nextActivity) {
        nxt = nextActivity;
    }

    public void CheckEea() {
        // The dialog is created here, so showGdpr must only run after CheckEea.
        gdprform = new Dialog(Act);
        // The consent API takes an array of publisher IDs; here it holds the single ID from
        // resources.
        String[] publisherIds = {Act.getResources().getString(R.string.publisherIds)};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // In the EEA or an unknown location, an UNKNOWN status opens the dialog and no ads
                // load until the user chooses; PERSONALIZED or NON_PERSONALIZED loads ads at once;
                // outside the EEA ads always load.
                if (consentInformation.isRequestLocationInEeaOrUnknown()) {
                    if (consentStatus.equals(ConsentStatus.UNKNOWN)) {
                        showGdpr();
                    } else {
                        ShowBanner();
                        requestNewInterstitial();
                    }
                } else {
                    ShowBanner();
                    requestNewInterstitial();
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // When the consent lookup fails, ads still load using whatever status is already
                // stored.
                ShowBanner();
                requestNewInterstitial();
            }
        });
    }

    public void requestNewInterstitial() {

        AdRequest adRequest;
        // Same rule as ShowBanner; for example, a request outside the EEA with a NON_PERSONALIZED
        // status still gets a plain request.
        if ((consentInformation.isRequestLocationInEeaOrUnknown()) && (consentInformation.getConsentStatus().equals(ConsentStatus.NON_PERSONALIZED))) {
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                    .build();
        } else {
            adRequest = new AdRequest.Builder().build();
        }

        InterstitialAd.load(Act.getApplicationContext(), Act.getResources().getString(R.string.admob_inter), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // Each successful load replaces the stored ad and attaches a fresh full-screen
                // callback to it.
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "The ad was dismissed.");
                        // A shown ad is used up: load the next one for the next third opening.
                        requestNewInterstitial();
                        NextActivity(nxt);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("TAG", "The ad failed to show.");
                        // Even when the ad cannot be shown, the stored continuation runs so the
                        // user can move on.
                        NextActivity(nxt);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared as soon as the ad appears, so a second ShowInterstitial call
                        // returns false instead of showing the same ad again.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
                Log.i("ContentValues", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
    }

    /**
     * nxt only runs from the ad callbacks, so when this returns false the caller must carry on by
     * itself.
     */
    public boolean ShowInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(Act);
            return true;
        } else {
            return false;
        }
    }

    public void ShowBanner() {
        if ((consentInformation.isRequestLocationInEeaOrUnknown()) && (consentInformation.getConsentStatus().equals(ConsentStatus.NON_PERSONALIZED))) {
            showNonPersonalizedAdsBan();
        } else {
            showPersonalizedAdsBan();
        }
    }

    public void showGdpr() {
        // A new layout is inflated on each call and replaces the dialog's content.
        GdprPopupBinding binding = GdprPopupBinding.inflate(Act.getLayoutInflater());
        gdprform.setContentView(binding.getRoot());
        // call back when EEA regions ad agree.
        binding.agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gdprform.dismiss();
                // The status is stored and ads are loaded only when it actually changes; if it was
                // already PERSONALIZED, nothing is loaded here.
                if (!consentInformation.getConsentStatus().equals(ConsentStatus.PERSONALIZED)) {
                    consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED);
                    ShowBanner();
                    requestNewInterstitial();
                }
                gdprform.dismiss();
            }
        });

        // call back when EEA regions ad "Do not agree".
        binding.desagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NON_PERSONALIZED is stored, so the banner and interstitials built afterwards
                // carry the npa extra.
                if (!consentInformation.getConsentStatus().equals(ConsentStatus.NON_PERSONALIZED)) {
                    consentInformation.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                    ShowBanner();
                    requestNewInterstitial();
                }
                gdprform.dismiss();
            }
        });

        // call back when click more/Privacy policy button.
        binding.morebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String urlToOpen = Act.getApplicationContext().getString(R.string.privacy_link);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlToOpen));
                // Opened through the application context, not the Activity, so in a task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ContextCompat.startActivity(Act.getApplicationContext(), intent, null);
            }
        });
        // Only an UNKNOWN status makes the dialog non-cancellable, so the user must press agree or
        // desagree; otherwise back or an outside tap closes it.
        if (consentInformation.getConsentStatus().equals(ConsentStatus.UNKNOWN)) {
            gdprform.setCancelable(false);
        }
        // A transparent window background, so only the inflated layout shows.
        gdprform.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        gdprform.show();
    }

    public void showPersonalizedAdsBan() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void showNonPersonalizedAdsBan() {
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                .build();
        adView.loadAd(adRequest);
    }

    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        // AdMob reads the npa extra set to "1" as a request for non-personalised ads.
        extras.putString("npa", "1");
        return extras;
    }

    public static void NextActivity(Runnable next) {
        // With no continuation registered, nothing runs after the ad.
        if (next != null) {
            next.run();
        }
    }
}
