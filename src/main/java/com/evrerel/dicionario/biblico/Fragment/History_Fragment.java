/*
 * Shows the history of looked-up words and lets the user clear it. onCreateView inflates the
 * binding, starts getDataTask and wires the reset button. The task turns on the progress bar when
 * it is built, reads HisData from the shared DictioList.DataVm on a worker thread, then either
 * attaches a RecyclerAdapter and shows reset or shows the Alert view. DataAdapter exists only
 * after a non-empty load, and onResume redraws it on every return to the fragment.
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

import androidx.fragment.app.Fragment;

import com.evrerel.dicionario.biblico.DataRoom.RecyclerAdapter;
import com.evrerel.dicionario.biblico.DataRoom.Word;
import com.evrerel.dicionario.biblico.DictioList;
import com.evrerel.dicionario.biblico.databinding.HistoryFragmentBinding;

import java.util.List;

public class History_Fragment extends Fragment {
    HistoryFragmentBinding HistoryBinding;
    /**
     * Filled in doInBackground and handed to the adapter in onPostExecute; the adapter keeps this
     * same list.
     */
    List<Word> HisData;
    RecyclerAdapter DataAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HistoryBinding = HistoryFragmentBinding.inflate(getLayoutInflater());
        RelativeLayout root = HistoryBinding.getRoot();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            setEnterTransition(TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.slide_bottom));
        }
        // Must come after inflate, since the task constructor reads prgLoading from the binding.
        new getDataTask().execute();
        // Keeps reset drawn above the list inside the RelativeLayout.
        HistoryBinding.reset.bringToFront();
        HistoryBinding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored history through the view model, then redraws the adapter's
                // list, shows Alert and hides reset.
                DictioList.DataVm.ResetHis();
                DataAdapter.notifyDataSetChanged();
                HistoryBinding.Alert.setVisibility(View.VISIBLE);
                HistoryBinding.reset.setVisibility(View.INVISIBLE);
            }
        });
        return root;
    }

    public class getDataTask extends AsyncTask<Void, Void, Void> {
        getDataTask() {
            // isShown is false for a view not yet attached to a window, so a fresh view always
            // gets the progress bar.
            if (!HistoryBinding.prgLoading.isShown()) {
                HistoryBinding.prgLoading.setVisibility(View.VISIBLE);
                HistoryBinding.Alert.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Worker-thread read, so the history query does not block the main thread.
            HisData = DictioList.DataVm.GetHis();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            HistoryBinding.prgLoading.setVisibility(View.INVISIBLE);
            // Zero entries leave DataAdapter null and show Alert instead of the list.
            if (HisData.size() > 0) {
                HistoryBinding.list.setVisibility(View.VISIBLE);
                DataAdapter = new RecyclerAdapter(getContext(), HisData);
                HistoryBinding.list.setAdapter(DataAdapter);
                HistoryBinding.reset.setVisibility(View.VISIBLE);
            } else {
                HistoryBinding.Alert.setVisibility(View.VISIBLE);
                HistoryBinding.reset.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the favourites screen, no changed flag is checked: any resume after a successful
        // load redraws the list.
        if (DataAdapter != null) {
            DataAdapter.notifyDataSetChanged();
        }
    }
}
