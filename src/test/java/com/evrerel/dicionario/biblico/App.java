package com.evrerel.dicionario.biblico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrerel.dicionario.biblico.DataRoom.RecyclerAdapter;
import com.evrerel.dicionario.biblico.DataRoom.WordDao;
import com.evrerel.dicionario.biblico.DataRoom.WordDataBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the app as its host does and reads what its screens show. */
final class App {
    private App() {
    }

    /**
     * A first start in a new process: the database instance and the tap counter are static and
     * outlive a test, so favourites, history and the counter start empty as on a first install.
     */
    static ActivityController<DictioList> start() {
        WordDao dao = WordDataBase.getInstance(RuntimeEnvironment.getApplication()).WordDao();
        dao.ResetFav();
        dao.ResetHistory();
        // 2 makes the very first row tap show the interstitial, as AdsTest checks.
        RecyclerAdapter.ActionCount = 2;
        return launch();
    }

    /** Launches Splash and creates the DictioList it starts from its own intent, home list loaded. */
    static ActivityController<DictioList> launch() {
        // Screens a test opened before are no answer to this start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // setup runs create, start and resume, and Splash then starts DictioList.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent intent = next(splash);
        assertEquals(DictioList.class.getName(), intent.getComponent().getClassName());
        ActivityController<DictioList> list = Robolectric.buildActivity(DictioList.class, intent).setup();
        // The home list loads off the main thread, so this waits until its rows are laid out.
        idleUntil(() -> !words(list.get()).isEmpty());
        return list;
    }

    /**
     * Runs the main thread until done holds, giving the background tasks it waits for real time,
     * up to about five seconds.
     */
    static void idleUntil(BooleanSupplier done) {
        // Up to 500 rounds. Each round advances the looper clock by 20 ms and sleeps 10 ms of real
        // time, about 5 s in all.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (!done.getAsBoolean()) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        // Fails the test if the condition never held within the rounds.
        assertTrue(done.getAsBoolean());
    }

    /** The next activity the given one starts, once it has started it. */
    static Intent next(Activity activity) {
        // peek leaves the intent in place, so the wait doesn't consume it. get then removes it,
        // and the next call sees the following start.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The shown list's row that holds the word. */
    static View row(Activity activity, String word) {
        int position = words(activity).indexOf(word);
        if (position < 0) {
            throw new AssertionError("no row " + word);
        }
        // Child index equals position only among laid-out rows. A word scrolled out of view is not
        // found.
        return list(activity).getChildAt(position);
    }

    /** Taps the row of the word (viewId 0) or one of its views. */
    static void tap(Activity activity, String word, int viewId) {
        View row = row(activity, word);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
    }

    /** The drawable resource an image view shows. */
    static int image(View view) {
        // The drawable resource the image was last set from.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /**
     * A view of the list screen's shown fragment (the one leaving may still be attached during its
     * transition), or of another screen.
     */
    static <T extends View> T view(Activity activity, int id) {
        if (activity instanceof DictioList) {
            // requireView throws if the shown fragment has no view yet.
            return ((DictioList) activity).getSupportFragmentManager().findFragmentById(R.id.container)
                    .requireView().findViewById(id);
        }
        return activity.findViewById(id);
    }

    static RecyclerView list(Activity activity) {
        return view(activity, R.id.list);
    }

    /** The words of the rows that the shown list has laid out. */
    static List<String> words(Activity activity) {
        // Lets pending layout run, so the children reflect the latest data.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        List<String> words = new ArrayList<>();
        RecyclerView list = list(activity);
        // A missing or hidden list gives no words, so an Alert screen reads as empty.
        for (int i = 0; list != null && list.isShown() && i < list.getChildCount(); i++) {
            words.add(((TextView) list.getChildAt(i).findViewById(R.id.txtRecipeName)).getText().toString());
        }
        return words;
    }
}
