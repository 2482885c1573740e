package com.evrerel.dicionario.biblico;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrerel.dicionario.biblico.DataRoom.RecyclerAdapter;
import com.evrerel.dicionario.biblico.DataRoom.WordDao;
import com.evrerel.dicionario.biblico.DataRoom.WordDataBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the app as its host does and reads what its screens show. */
final class App {
    private App() {
    }

    /**
     * A new process: the database instance and the tap counter are static and outlive a test, so
     * favourites, history and the counter start empty as on a first install. Then Splash is
     * launched and the DictioList it starts is created from Splash's own intent, home list loaded.
     */
    static DictioList start() {
        WordDao dao = WordDataBase.getInstance(RuntimeEnvironment.getApplication()).WordDao();
        dao.ResetFav();
        dao.ResetHistory();
        RecyclerAdapter.ActionCount = 2;
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        DictioList list = Robolectric.buildActivity(DictioList.class, next(splash)).setup().get();
        idleUntil(() -> !words(list).isEmpty());
        return list;
    }

    /** Runs the main thread (and the background tasks it waits for) until done holds. */
    static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    /** The next activity the given one starts, once it has started it. */
    static Intent next(Activity activity) {
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.list);
    }

    /** The words of the rows that the shown list has laid out. */
    static List<String> words(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        List<String> words = new ArrayList<>();
        RecyclerView list = list(activity);
        for (int i = 0; list != null && list.isShown() && i < list.getChildCount(); i++) {
            words.add(((TextView) list.getChildAt(i).findViewById(R.id.txtRecipeName)).getText().toString());
        }
        return words;
    }
}
