/*
 * Room row of table data; null isfav means not a favourite, null seen means never viewed.
 */
package com.evrerel.dicionario.biblico.DataRoom;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "data")
public class Word {
    @PrimaryKey
    public int id;
    public String word;
    public String text;
    public String seen;
    public Integer isfav;
}
