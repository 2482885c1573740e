/*
 * Shows the saved favourite words in a list, loaded off the main thread from the shared
 * DictioList.DataVm. onCreateView inflates the binding, starts getDataTask and wires the reset
 * button. The task turns on the progress bar when it is built, fills FavData in the background,
 * then builds a RecyclerAdapter over it or shows the Alert view when the list is empty.
 * DataAdapter stays null until a non-empty load finishes, so onResume refreshes nothing before
 * then.
 */
package com.evrerel.dicionario.biblico.Fragment;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.evrerel.dicionario.biblico.DataRoom.RecyclerAdapter;
import com.evrerel.dicionario.biblico.DataRoom.Word;
import com.evrerel.dicionario.biblico.DictioDetail;
import com.evrerel.dicionario.biblico.DictioList;
import com.evrerel.dicionario.biblico.databinding.FavFragmentBinding;

import java.util.List;

public class Fav_Fragment extends Fragment {
    FavFragmentBinding FavBinding;
    /**
     * Written in doInBackground and read in onPostExecute; AsyncTask makes the background write
     * visible to the main thread.
     */
    List<Word> FavData;
    /**
     * Wraps the same list object as FavData, so notifyDataSetChanged redraws from whatever that
     * list holds now.
     */
    RecyclerAdapter DataAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FavBinding = FavFragmentBinding.inflate(getLayoutInflater());
        RelativeLayout root = FavBinding.getRoot();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            setEnterTransition(TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.slide_bottom));
        }
        // Created only after the binding exists, because the task constructor touches prgLoading
        // and Alert.
        new getDataTask().execute();
        // Raises reset above its siblings in the RelativeLayout so the list cannot cover it.
        FavBinding.reset.bringToFront();
        FavBinding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DictioList.DataVm.ResetFav();
                DataAdapter.notifyDataSetChanged();
                FavBinding.Alert.setVisibility(View.VISIBLE);
                FavBinding.reset.setVisibility(View.INVISIBLE);
            }
        });
        return root;
    }

    public class getDataTask extends AsyncTask<Void, Void, Void> {
        getDataTask() {
            // isShown is false until the view and all its ancestors are visible and attached to a
            // window, so on a freshly inflated view this branch runs.
            if (!FavBinding.prgLoading.isShown()) {
                FavBinding.prgLoading.setVisibility(View.VISIBLE);
                FavBinding.Alert.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs on a worker thread, keeping the favourites query off the main thread.
            FavData = DictioList.DataVm.GetFav();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            FavBinding.prgLoading.setVisibility(View.INVISIBLE);
            // FavData must be non-null here; a size of zero leads to the Alert branch with no
            // adapter created.
            if (FavData.size() > 0) {
                FavBinding.list.setVisibility(View.VISIBLE);
                DataAdapter = new RecyclerAdapter(getContext(), FavData);
                FavBinding.list.setAdapter(DataAdapter);
                FavBinding.reset.setVisibility(View.VISIBLE);
            } else {
                FavBinding.Alert.setVisibility(View.VISIBLE);
                FavBinding.reset.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // DictioDetail.changed is read but not cleared here, so each later resume with it still
        // set repeats the refresh and the toast.
        if (DataAdapter != null && DictioDetail.changed) {
            DataAdapter.notifyDataSetChanged();
            Toast.makeText(getContext(), "Changed", Toast.LENGTH_LONG).show();
        }
    }
}
