/*
 * Room queries over table data: plain lists feed the view model at start, LiveData queries return
 * observable results, and updates write favourite order and view times.
 */
package com.evrerel.dicionario.biblico.DataRoom;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface WordDao {

    /**
     * Loads only id, word and isfav, so text and seen stay null in these objects; GetText loads a
     * full row.
     */
    @Query("select id, word, isfav from data order by word")
    List<Word> Getdata();

    @Query("select * from data")
    LiveData<List<Word>> GetAllWord();

    @Query("select * from data where word like '%'||:NewText||'%'")
    LiveData<List<Word>> FindWord(String NewText);

    @Query("select * from data where isfav is not null order by isfav asc")
    LiveData<List<Word>> GetFavWord();

    @Query("select id, word, isfav from data where isfav is not null order by isfav asc")
    List<Word> GetFavData();

    /**
     * Newest eleven views first; seen holds the local-time string written by SetHistory.
     */
    @Query("select id, word, isfav from data where seen is not null order by datetime(seen) desc limit 11")
    List<Word> GetHisData();

    @Query("select * from data where id=:id")
    Word GetText(int id);

    @Query("select * from data where seen is not null order by datetime(seen) desc")
    LiveData<List<Word>> GetHistory();

    @Query("update data set isfav = :index where id = :mid")
    void setFav(Integer index, int mid);

    @Query("UPDATE data set seen =  datetime('now', 'localtime') where id = :id")
    void SetHistory(int id);

    @Query("UPDATE data set isfav = null")
    void ResetFav();

    @Query("UPDATE data set seen = null")
    void ResetHistory();
}
