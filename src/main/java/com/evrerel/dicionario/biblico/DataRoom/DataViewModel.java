package com.evrerel.dicionario.biblico.DataRoom;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the word, favourite and history lists in static fields shared by every instance; Init must
 * run before any other method.
 */
public class DataViewModel extends ViewModel {

    private static WordDataBase db;
    private static List<Word> AllData, FavData, HisData;

    public void Init(Context Ctx) {
        db = WordDataBase.getInstance(Ctx);
        // These rows carry only id, word and isfav; text and seen stay null here.
        AllData = db.WordDao().Getdata();
        FavData = db.WordDao().GetFavData();
        HisData = db.WordDao().GetHisData();
    }

    public List<Word> GetAllData() {
        return AllData;
    }

    public List<Word> FindData(String NewText) {
        List<Word> result = new ArrayList<>();
        for (Word word : AllData) {
            // Case-insensitive prefix match; an empty query matches every word.
            if (word.word.toUpperCase().startsWith(NewText.toUpperCase())) {
                result.add(word);
            }
        }
        return result;
    }

    public void SetFav(int id) {
        for (Word word : AllData) {
            if (word.id == id) {
                if (word.isfav == null) {
                    // New favourites get an order value below the top one's and go to the top of
                    // the in-memory list, as in the stored order, e.g. with 0 and -1 the new one
                    // gets -2.
                    word.isfav = FavData.isEmpty() ? 0 : FavData.get(0).isfav - 1;
                    SetHisFav(id, word.isfav);
                    FavData.add(0, word);
                } else {
                    word.isfav = null;
                    RemoveFav(id);
                    SetHisFav(id, null);
                }
                // Writes null when unfavouriting, matching the isfav-is-not-null favourite rule in
                // the queries.
                db.WordDao().setFav(word.isfav, id);
            }
        }
    }

    public void SetHis(int id) {
        // Stamps the current local time first, so the history order in the database matches the
        // in-memory list.
        db.WordDao().SetHistory(id);

        for (Word word : AllData) {
            if (word.id == id) {
                for (int i = 0; i < HisData.size(); i++) {
                    if (HisData.get(i).id == id) {
                        HisData.remove(HisData.get(i));
                    }
                }
                // Moved to the front; the in-memory list is not trimmed to the 11 rows loaded at
                // start.
                HisData.add(0, word);
            }
        }
    }

    public List<Word> GetFav() {
        return FavData;
    }

    public List<Word> GetHis() {
        return HisData;
    }

    public void ResetFav() {
        db.WordDao().ResetFav();
        FavData.clear();
        // Clears the flag on the shared word objects too, so every list showing them updates;
        // history rows loaded at start are objects of their own.
        for (Word word : AllData) {
            word.isfav = null;
        }
        for (Word word : HisData) {
            word.isfav = null;
        }
    }

    public void ResetHis() {
        db.WordDao().ResetHistory();
        HisData.clear();
    }

    public void RemoveFav(int id) {
        for (int i = 0; i < FavData.size(); i++) {
            if (FavData.get(i).id == id) {
                FavData.remove(i);
            }
        }
    }

    public void SetHisFav(int id, Integer isfav) {
        for (int i = 0; i < HisData.size(); i++) {
            if (HisData.get(i).id == id) {
                HisData.get(i).isfav = isfav;
            }
        }
    }
}
