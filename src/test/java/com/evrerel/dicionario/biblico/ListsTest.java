/*
 * Robolectric tests that start the app, work its home, favourites and history tabs through their
 * views, and check both the words each list shows and what the Room DAO holds for the next start.
 * Helpers from App start or relaunch the activity, tap rows and read the list. showTab switches
 * tabs and waits for loading to end before any list is read. stored reads the database directly,
 * so each test can compare the screen with what was saved.
 */
package com.evrerel.dicionario.biblico;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.evrerel.dicionario.biblico.DataRoom.RecyclerAdapter;
import com.evrerel.dicionario.biblico.DataRoom.Word;
import com.evrerel.dicionario.biblico.DataRoom.WordDao;
import com.evrerel.dicionario.biblico.DataRoom.WordDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Home, Favourites and History, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * The home list's expected order after a fresh start; the search and reset tests compare
     * against it as the unfiltered list.
     */
    static final List<String> ALL = asList("Abel", "Abraão", "Adão", "Belém", "Betel", "Davi", "Jordão", "Moisés");

    /** What DataViewModel.Init would load from the database on the next start. */
    static List<String> stored(boolean favourites) {
        WordDao dao = WordDataBase.getInstance(RuntimeEnvironment.getApplication()).WordDao();
        List<String> words = new ArrayList<>();
        // The DAO's own row order is what the assertions compare, so the favourites and history
        // orders are checked through this list as well as on screen.
        for (Word word : favourites ? dao.GetFavData() : dao.GetHisData()) {
            words.add(word.word);
        }
        return words;
    }

    static void showTab(DictioList main, int tab) {
        main.findViewById(tab).performClick();
        // Runs the tab's queued fragment transaction now, so the wait below checks the loading
        // indicator of the newly shown tab.
        main.getSupportFragmentManager().executePendingTransactions();
        App.idleUntil(() -> !App.view(main, R.id.prgLoading).isShown());
    }

    static boolean alertShown(DictioList main) {
        return App.view(main, R.id.Alert).getVisibility() == View.VISIBLE;
    }

    @Test
    public void startShowsEveryWordAndTabsSwitchLists() {
        DictioList main = App.start().get();
        assertEquals("Dictionary", ((TextView) main.findViewById(R.id.bartitle)).getText().toString());
        assertEquals(ALL, App.words(main));

        showTab(main, R.id.tabFav);
        // An empty favourites list shows the Alert view instead of rows, and the history tab does
        // the same below.
        assertTrue(alertShown(main));
        assertEquals(emptyList(), App.words(main));
        showTab(main, R.id.tabHistory);
        assertTrue(alertShown(main));
        showTab(main, R.id.tabHome);
        assertEquals(ALL, App.words(main));
    }

    @Test
    public void searchNarrowsToCaseInsensitivePrefix() {
        DictioList main = App.start().get();
        SearchView search = App.view(main, R.id.SearchView);
        search.setQuery("ab", false);
        assertEquals(asList("Abel", "Abraão"), App.words(main));
        search.setQuery("BE", false);
        assertEquals(asList("Belém", "Betel"), App.words(main));
        // A prefix match, not a substring match: Abel, Belém and Betel all contain "el", yet none
        // starts with it, so the list is empty.
        search.setQuery("el", false);
        assertEquals(emptyList(), App.words(main));
        search.setQuery("", false);
        assertEquals(ALL, App.words(main));
    }

    @Test
    public void heartTogglesFavouriteNewestFirstInListsAndDatabase() {
        DictioList main = App.start().get();
        App.tap(main, "Davi", R.id.imgFav);
        App.tap(main, "Abel", R.id.imgFav);
        App.words(main);
        assertEquals(R.drawable.isfav, App.image(App.row(main, "Davi").findViewById(R.id.imgFav)));
        assertEquals(R.drawable.isnot, App.image(App.row(main, "Adão").findViewById(R.id.imgFav)));
        // Davi was tapped first and Abel second, so newest first gives Abel then Davi.
        assertEquals(asList("Abel", "Davi"), stored(true));

        showTab(main, R.id.tabFav);
        assertEquals(asList("Abel", "Davi"), App.words(main));
        // Clearing a heart on the favourites tab removes the row from that list and from the
        // database at once.
        App.tap(main, "Abel", R.id.imgFav);
        assertEquals(asList("Davi"), App.words(main));
        assertEquals(asList("Davi"), stored(true));

        showTab(main, R.id.tabHome);
        App.tap(main, "Davi", R.id.imgFav);
        App.words(main);
        assertEquals(R.drawable.isnot, App.image(App.row(main, "Davi").findViewById(R.id.imgFav)));
        assertEquals(emptyList(), stored(true));
    }

    @Test
    public void volumeSpeaksTheWordInFrenchAndDimsWhileSpeaking() {
        DictioList main = App.start().get();
        // The speech engine reports it started, as a device's does.
        shadowOf(RecyclerAdapter.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        App.tap(main, "Betel", R.id.imgVolume);
        assertEquals("Betel", shadowOf(RecyclerAdapter.tts).getLastSpokenText());
        assertEquals(Locale.FRENCH, shadowOf(RecyclerAdapter.tts).getCurrentLanguage());

        ImageView volume = App.row(main, "Betel").findViewById(R.id.imgVolume);
        // The listener is driven by hand; onStart should dim the icon to alpha 80 and onDone bring
        // it back to 200, and idleUntil waits for each change.
        shadowOf(RecyclerAdapter.tts).getUtteranceProgressListener().onStart("KEYID");
        App.idleUntil(() -> volume.getImageAlpha() == 80);
        shadowOf(RecyclerAdapter.tts).getUtteranceProgressListener().onDone("KEYID");
        App.idleUntil(() -> volume.getImageAlpha() == 200);
    }

    @Test
    public void favouritesLastAcrossStartsAndResetClearsEveryHeartAndTheDatabase() {
        DictioList main = App.start().get();
        App.tap(main, "Adão", R.id.imgFav);
        App.tap(main, "Jordão", R.id.imgFav);
        // Passing 0 instead of a child view id taps the row itself, which opens Jordão and puts it
        // in the history.
        App.tap(main, "Jordão", 0);
        // The next start loads both favourites, and Jordão's history, from the database.
        main = App.launch().get();
        showTab(main, R.id.tabFav);
        // Jordão was favourited after Adão, so it comes first after the relaunch.
        assertEquals(asList("Jordão", "Adão"), App.words(main));

        App.view(main, R.id.reset).performClick();
        assertTrue(alertShown(main));
        assertEquals(emptyList(), App.words(main));
        assertEquals(emptyList(), stored(true));
        // Reset also empties the favourites list held in the shared view model, not only the
        // screen and the database.
        assertEquals(0, DictioList.DataVm.GetFav().size());
        showTab(main, R.id.tabHome);
        // Jordão appears on both the home and history tabs, and its heart must be cleared on each.
        assertEquals(R.drawable.isnot, App.image(App.row(main, "Jordão").findViewById(R.id.imgFav)));
        showTab(main, R.id.tabHistory);
        assertEquals(R.drawable.isnot, App.image(App.row(main, "Jordão").findViewById(R.id.imgFav)));
    }

    @Test
    public void historyPutsOpenedWordsFirstOnceAndResets() {
        DictioList main = App.start().get();
        // Abel is opened twice; the history keeps it once and moves it to the front, giving Abel
        // then Davi.
        for (String word : asList("Abel", "Davi", "Abel")) {
            App.tap(main, word, 0);
            App.next(main);
        }
        showTab(main, R.id.tabHistory);
        assertEquals(asList("Abel", "Davi"), App.words(main));
        assertEquals(asList("Abel", "Davi"), stored(false));

        App.view(main, R.id.reset).performClick();
        assertTrue(alertShown(main));
        assertEquals(emptyList(), App.words(main));
        assertEquals(emptyList(), stored(false));
    }
}
