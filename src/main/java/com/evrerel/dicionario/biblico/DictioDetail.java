/*
 * Shows one dictionary entry, chosen by the id extra from the list screen and loaded as a full row
 * from the database. Title, HTML text and favourite icon are set once in showDetail; the favourite
 * button toggles through the shared view model in DictioList, and Play speaks the title with a
 * TextToSpeech engine owned by this activity and shut down in onDestroy. A share button sends the
 * word with its text, and a banner ad is shown in adView.
 */
package com.evrerel.dicionario.biblico;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.evrerel.dicionario.biblico.DataRoom.Word;
import com.evrerel.dicionario.biblico.DataRoom.WordDataBase;
import com.evrerel.dicionario.biblico.ads.AdmobAds;
import com.evrerel.dicionario.biblico.databinding.DetailBinding;

import java.util.HashMap;
import java.util.Locale;

public class DictioDetail extends AppCompatActivity {
    /**
     * True while the favourite state differs from what it was on opening: reset in onCreate and
     * flipped on each favourite tap, so two taps bring it back to false.
     */
    public static boolean changed;
    DetailBinding Dbinding;
    int id;
    TextToSpeech tts;
    static HashMap<String, String> Param;
    AdmobAds admobAds;
    WordDataBase db;
    Word word;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled below, acts as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Dbinding = DetailBinding.inflate(getLayoutInflater());
        setContentView(Dbinding.getRoot());

        settbcolor("#F44336");

        // 0 when the extra is missing.
        id = getIntent().getIntExtra("id_for_detail", 0);
        changed = false;
        showDetail();
        InitTts(this);

        setSupportActionBar(Dbinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Dbinding.ShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String sub = getResources().getString(R.string.app_name) + " : " + word.word;
                // Concatenation turns the displayed text into plain text without its HTML
                // formatting.
                String txt = word.word + " : " + Dbinding.txt.getText();
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, sub);
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, txt);
                startActivity(Intent.createChooser(shareIntent, "Share"));
            }
        });
        Dbinding.FavButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changed = !changed;
                if (word.isfav == null) {
                    // Only the local copy and icon change here; SetFav works on the view model's
                    // own Word with this id and stores its order value, so this 1 is never
                    // written.
                    word.isfav = 1;
                    Dbinding.FavButton.setImageResource(R.drawable.ic_fav_on);
                } else {
                    word.isfav = null;
                    Dbinding.FavButton.setImageResource(R.drawable.ic_favorite);
                }
                DictioList.DataVm.SetFav(word.id);
            }
        });

        // The banner loads into the adView from the detail layout.
        admobAds = new AdmobAds(this, Dbinding.adView);
        admobAds.ShowBanner();
    }

    public void showDetail() {
        db = WordDataBase.getInstance(getApplicationContext());
        // Loads the full row, including text, which the list queries leave out.
        word = db.WordDao().GetText(id);
        // With empty text the views keep their layout defaults and nothing is filled in.
        if (!word.text.equals("")) {
            Dbinding.txt.setVisibility(View.VISIBLE);
            Dbinding.prgLoading.setVisibility(View.GONE);
            Dbinding.title.setText(word.word);

            // The stored text is HTML, rendered here into styled text.
            Dbinding.txt.setText(Html.fromHtml(word.text));
            if (word.isfav == null) {
                Dbinding.FavButton.setImageResource(R.drawable.ic_favorite);
            } else {
                Dbinding.FavButton.setImageResource(R.drawable.ic_fav_on);
            }
        }
    }

    public void InitTts(Context ctx) {
        tts = new TextToSpeech(ctx, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    tts.setLanguage(Locale.FRENCH);
                }
            }
        });
        Param = new HashMap<>();
        // Same options as the list adapter: alarm stream, and an utterance id so progress
        // callbacks fire.
        Param.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_ALARM));
        Param.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "KEYID");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Releases this activity's engine; it is created per activity, not shared.
        tts.shutdown();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void Play(View v) {
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                // Dims the button while speech is playing; onDone restores it. An error leaves it
                // dimmed. Progress arrives off the UI thread, so the view changes on it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Dbinding.PlayButton.setAlpha(80);
                    }
                });
            }

            @Override
            public void onDone(String utteranceId) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Dbinding.PlayButton.setAlpha(200);
                    }
                });
            }

            @Override
            public void onError(String utteranceId) {
            }
        });
        // Speaks the title, which showDetail set to the word; QUEUE_FLUSH cuts off earlier speech.
        tts.speak(Dbinding.title.getText().toString(), TextToSpeech.QUEUE_FLUSH, Param);
    }

    public void settbcolor(String color) {
        // setStatusBarColor exists only from Lollipop on, so older devices keep their default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(color));
        }
    }
}
