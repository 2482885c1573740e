/*
 * Opens words from the home list through the app's real intents and checks the detail screen. It
 * covers the text and banner, the favourite toggle and the refresh Home shows on return, sharing,
 * and speech with its shutdown on destroy.
 */
package com.evrerel.dicionario.biblico;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.concurrent.Executors;

/** A word opened from its row, and its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    static String text(DictioDetail detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /** Taps the word's Home row and starts the detail screen with the intent the row started. */
    static ActivityController<DictioDetail> open(DictioList main, String word) {
        App.tap(main, word, 0);
        // The detail screen is built from the very intent the row started, so its extras arrive as
        // the app sends them.
        Intent intent = App.next(main);
        assertEquals(DictioDetail.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DictioDetail.class, intent).setup();
    }

    @Test
    public void rowOpensTheWordWithItsRenderedTextAndBanner() {
        DictioDetail detail = open(App.start().get(), "Abraão").get();
        // The row passes the word's id under id_for_detail; Abraão is id 1, and the default 0
        // would fail this check.
        assertEquals(1, detail.getIntent().getIntExtra("id_for_detail", 0));
        assertEquals("Abraão", text(detail, R.id.title));
        // Trimmed, so only the body's words are compared and not the whitespace around them.
        assertEquals("Abraão: patriarca chamado a deixar Ur e pai do povo hebreu.", text(detail, R.id.txt).trim());
        assertEquals(View.GONE, detail.findViewById(R.id.prgLoading).getVisibility());
        // App.start cleared favourites, so the word opens as not a favourite.
        assertEquals(R.drawable.ic_favorite, App.image(detail.findViewById(R.id.FavButton)));
        assertNotNull(((AdView) detail.findViewById(R.id.adView)).request);
    }

    @Test
    public void favouriteTogglesWordAndChangedAndHomeSaysChangedOnReturn() {
        ActivityController<DictioList> app = App.start();
        DictioList main = app.get();
        DictioDetail detail = open(main, "Davi").get();
        // The list is paused and stopped as it would be under the detail screen, so the later
        // restart and resume run its return path.
        app.pause().stop();

        View fav = detail.findViewById(R.id.FavButton);
        // Three taps: on, off, on. changed follows each tap, so a word toggled back to where it
        // began leaves changed false, and the stored favourites follow as well.
        fav.performClick();
        assertEquals(R.drawable.ic_fav_on, App.image(fav));
        assertTrue(DictioDetail.changed);
        assertEquals(asList("Davi"), ListsTest.stored(true));
        fav.performClick();
        assertEquals(R.drawable.ic_favorite, App.image(fav));
        assertFalse(DictioDetail.changed);
        assertEquals(emptyList(), ListsTest.stored(true));
        fav.performClick();

        // Up finishes the detail screen, after which the list is brought back to the front.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
        app.restart().resume();
        // The odd number of taps left changed true, so Home shows the Changed toast and the row's
        // favourite mark.
        assertEquals("Changed", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.isfav, App.image(App.row(main, "Davi").findViewById(R.id.imgFav)));
    }

    @Test
    public void shareSendsTheWordAndPlaySpeaksTheTitleInFrenchUntilClosed() throws Exception {
        ActivityController<DictioDetail> screen = open(App.start().get(), "Betel");
        DictioDetail detail = screen.get();
        detail.findViewById(R.id.ShareButton).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The subject and the text both join with " : ", and the text adds the word's full
        // rendered body.
        assertEquals("Dictionary : Betel", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Betel : " + text(detail, R.id.txt), share.getStringExtra(Intent.EXTRA_TEXT));

        // The speech engine reports it started, as a device's does.
        shadowOf(detail.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ImageView play = detail.findViewById(R.id.PlayButton);
        play.performClick();
        // Play speaks only the title, not the body, and in French.
        assertEquals("Betel", shadowOf(detail.tts).getLastSpokenText());
        assertEquals(Locale.FRENCH, shadowOf(detail.tts).getCurrentLanguage());
        // The engine reports the word started and done: dimmed, then back.
        App.idleUntil(() -> play.getImageAlpha() == 200);
        // A device's engine reports progress on a thread of its own; the button changes on the
        // main thread alone, once that thread runs.
        Executors.newSingleThreadExecutor().submit(() -> shadowOf(detail.tts).getUtteranceProgressListener().onStart("KEYID")).get();
        // Progress reported off the main thread has not changed the button yet when that thread's
        // task returns.
        assertEquals(200, play.getImageAlpha());
        // Only once the main thread runs does the alpha reach 80.
        App.idleUntil(() -> play.getImageAlpha() == 80);

        // Kept before destroy so the check looks at the engine the screen had, whatever destroy
        // does to the field.
        TextToSpeech tts = detail.tts;
        screen.pause().stop().destroy();
        // Destroying the screen shuts its speech engine down.
        assertTrue(shadowOf(tts).isShutdown());
    }
}
