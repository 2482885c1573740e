/*
 * Lists every dictionary word and filters it as the user types. onCreateView inflates the binding,
 * wires the SearchView and starts getDataTask, which reads all words from the shared
 * DictioList.DataVm on a worker thread and builds the RecyclerAdapter in onPostExecute. The search
 * listener only acts once that adapter exists; each text change swaps in the result of FindData
 * and jumps back to the top. onResume redraws the list when a detail screen has set
 * DictioDetail.changed.
 */
package com.evrerel.dicionario.biblico.Fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.evrerel.dicionario.biblico.DataRoom.RecyclerAdapter;
import com.evrerel.dicionario.biblico.DataRoom.Word;
import com.evrerel.dicionario.biblico.DictioDetail;
import com.evrerel.dicionario.biblico.DictioList;
import com.evrerel.dicionario.biblico.databinding.HomeFragmentBinding;

import java.util.List;

public class Home_Fragment extends Fragment {
    HomeFragmentBinding HomeBinding;
    /**
     * Full word list from GetAllData; search results replace the adapter's data through SetData,
     * not this field.
     */
    List<Word> worddata;
    /**
     * Null until a non-empty load completes; the search listener and onResume both check for this.
     */
    RecyclerAdapter DataAdapter;
    /**
     * Set from requireContext in onCreateView, or in onAttach when still null.
     */
    private Context appContext;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeBinding = HomeFragmentBinding.inflate(getLayoutInflater());
        RelativeLayout root = HomeBinding.getRoot();
        appContext = requireContext();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            setEnterTransition(TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.slide_bottom));
        }
        HomeBinding.SearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Drops focus from the search field once the query is submitted; filtering has
                // already happened on each text change.
                HomeBinding.SearchView.clearFocus();
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The adapter only exists once the word list has loaded
                if (DataAdapter != null) {
                    DataAdapter.SetData(DictioList.DataVm.FindData(newText));
                    // Results can be shorter than the previous list, so the view scrolls to the
                    // first item instead of keeping an old offset.
                    HomeBinding.list.getLayoutManager().scrollToPosition(0);
                }
                return false;
            }
        });
        // Started after the listener is set; typing before the load ends does nothing because
        // DataAdapter is still null.
        new getDataTask().execute();
        return root;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (appContext == null) appContext = requireContext();
    }

    public class getDataTask extends AsyncTask<Void, Void, Void> {
        getDataTask() {
            // On a view not yet attached to a window isShown is false, so the progress bar is
            // switched on here.
            if (!HomeBinding.prgLoading.isShown()) {
                HomeBinding.prgLoading.setVisibility(View.VISIBLE);
                HomeBinding.Alert.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs on a worker thread so loading the whole dictionary does not block the UI.
            worddata = DictioList.DataVm.GetAllData();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            HomeBinding.prgLoading.setVisibility(View.INVISIBLE);
            // An empty result shows Alert and leaves DataAdapter null, which also keeps search
            // inactive.
            if (worddata.size() > 0) {
                HomeBinding.list.setVisibility(View.VISIBLE);
                DataAdapter = new RecyclerAdapter(getContext(), worddata);
                HomeBinding.list.setAdapter(DataAdapter);
            } else {
                HomeBinding.Alert.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The static flag is not cleared here, so every resume while it is set redraws and shows
        // the toast again.
        if (DataAdapter != null && DictioDetail.changed) {
            DataAdapter.notifyDataSetChanged();
            Toast.makeText(getContext(), "Changed", Toast.LENGTH_LONG).show();
        }
    }
}
