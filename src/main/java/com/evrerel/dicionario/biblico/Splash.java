/*
 * Loads the word, favourite and history lists into the static view model fields on a background
 * task, then starts DictioList once they are ready.
 */
package com.evrerel.dicionario.biblico;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evrerel.dicionario.biblico.DataRoom.DataViewModel;

public class Splash extends AppCompatActivity {

    private DataViewModel DataVm;
    ImageView icon;
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);


        icon = findViewById(R.id.icon);

        // The view model is scoped to this activity, but its lists are static, so instances
        // obtained later see the data loaded here.
        DataVm = new ViewModelProvider(this).get(DataViewModel.class);

        // The database reads in Init block, so they run in the background task rather than in
        // onCreate.
        new getDataTask().execute();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class getDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            DataVm.Init(getApplicationContext());
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Starts only after Init has returned, so the list screen finds the lists loaded.
            Intent i = new Intent(Splash.this, DictioList.class);
            startActivity(i);
        }
    }

}
