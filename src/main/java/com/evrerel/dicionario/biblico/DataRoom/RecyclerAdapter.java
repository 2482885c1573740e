/*
 * Binds dictionary words to list rows and handles three taps per row: open the detail screen,
 * toggle favourite, speak the word. Row and favourite taps go through the view model held by
 * DictioList, a static intent carries the tapped id to DictioDetail, and every third row tap first
 * tries an interstitial ad. One static TextToSpeech engine serves all adapters, and its progress
 * callbacks dim the speaker icon.
 */
package com.evrerel.dicionario.biblico.DataRoom;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evrerel.dicionario.biblico.DictioDetail;
import com.evrerel.dicionario.biblico.DictioList;
import com.evrerel.dicionario.biblico.R;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> implements ViewModelStoreOwner {

    static HashMap<String, String> Param;
    public static TextToSpeech tts;
    /**
     * Starts at 2 so the first row tap reaches 3 and tries an ad; it then resets to 0, so later
     * attempts fall on every third tap (1, 2, 3).
     */
    public static Integer ActionCount = 2;
    /**
     * Each tap overwrites its id extra before Next starts it, so it opens the most recently tapped
     * word.
     */
    public static Intent i;
    Runnable next = () -> {
        Next();
    };
    private final LayoutInflater inflater;
    private final Context ctx;
    private List<Word> List;

    /**
     * Each new adapter replaces the shared speech engine, intent and ads callback, so the newest
     * adapter's context is the one used.
     */
    public RecyclerAdapter(Context context, List<Word> List) {
        this.inflater = LayoutInflater.from(context);
        this.ctx = context;
        this.List = List;
        InitTts(context);
        i = new Intent(context, DictioDetail.class);
        DictioList.admobAds.setNext(next);
    }

    /**
     * Each word's id is its view type, so holders are recycled only between rows with the same id.
     */
    @Override
    public int getItemViewType(int position) {
        return List.get(position).id;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.row, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Here and in the listeners getAdapterPosition is read at tap time, so taps follow the
        // row's current place in List.
        holder.txtRecipeName.setText(List.get(holder.getAdapterPosition()).word);
        if (List.get(holder.getAdapterPosition()).isfav == null) {
            holder.imgFav.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.isnot));
        } else {
            holder.imgFav.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.isfav));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionCount++;
                i.putExtra("id_for_detail", List.get(holder.getAdapterPosition()).id);
                // Stores the view time and moves the word to the top of the in-memory history
                // before the detail opens.
                DictioList.DataVm.SetHis(List.get(holder.getAdapterPosition()).id);
                // If ShowInterstitial returns true the detail screen is not started here,
                // otherwise it opens at once; the counter restarts at 0 either way.
                if (ActionCount == 3) {
                    if (!DictioList.admobAds.ShowInterstitial()) {
                        Next();
                    }
                    ActionCount = 0;
                } else {
                    Next();
                }
            }
        });

        holder.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View imgFav) {

                // The icon flips from the state before the toggle; SetFav then flips the stored
                // value and the full redraw updates every row.
                if (List.get(holder.getAdapterPosition()).isfav != null) {
                    holder.imgFav.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.isnot));
                } else {
                    holder.imgFav.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.isfav));
                }
                DictioList.DataVm.SetFav(List.get(holder.getAdapterPosition()).id);
                notifyDataSetChanged();
            }
        });

        holder.imgVol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View imgVol) {
                speak(holder.imgVol, List.get(holder.getAdapterPosition()).word);
            }
        });
    }

    @Override
    public int getItemCount() {
        return List.size();
    }

    /**
     * Swaps in a new list, such as search results, and redraws all rows.
     */
    public void SetData(List<Word> newL) {
        this.List = newL;
        notifyDataSetChanged();
    }

    public void InitTts(Context ctx) {
        // One engine is shared by every adapter, so the previous adapter's is shut down first.
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(ctx, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    tts.setLanguage(Locale.FRENCH);
                }
            }
        });
        Param = new HashMap<>();
        // The utterance id makes the engine report progress for speak calls using this map, which
        // drives the icon dimming; audio goes to the alarm stream.
        Param.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_ALARM));
        Param.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "KEYID");
    }

    public void speak(final ImageView img, String txt) {
        // The listener is replaced on each call, so only the latest tapped icon is dimmed and
        // restored; QUEUE_FLUSH cuts off speech still playing.
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                new SetDrawable(img, 1).execute();
            }

            @Override
            public void onDone(String utteranceId) {
                new SetDrawable(img, 0).execute();
            }

            @Override
            public void onError(String utteranceId) {
            }
        });
        tts.speak(txt, TextToSpeech.QUEUE_FLUSH, Param);
    }

    public void Next() {
        ctx.startActivity(i);
    }

    /**
     * Does no background work; onPostExecute sets the alpha on the UI thread, since speech
     * progress arrives on another thread. Statut 1 dims to 80 at start, 0 restores 200 at the end.
     */
    public class SetDrawable extends AsyncTask<Void, Void, Void> {
        ImageView img;
        Integer Statut;

        SetDrawable(ImageView img, Integer Statut) {
            this.img = img;
            this.Statut = Statut;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            switch (Statut) {
                case 0:
                    img.setAlpha(200);
                    break;
                case 1:
                    img.setAlpha(80);
                    break;
            }

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtRecipeName;
        ImageView imgFav;
        ImageView imgVol;

        ViewHolder(View v) {
            super(v);

            txtRecipeName = v.findViewById(R.id.txtRecipeName);
            imgFav = v.findViewById(R.id.imgFav);
            imgVol = v.findViewById(R.id.imgVolume);

            txtRecipeName.setTypeface(DictioList.Myfont);
        }
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return null;
    }
}
