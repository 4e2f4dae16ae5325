/*
 * Room DAO for guess entries: read all rows, count them, insert a list at once, and update one row
 * matched by its primary key.
 */
package com.ixrotra.movie74.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.movie74.entitys.GuessEntity;

import java.util.List;

@Dao
public interface GuessDao {
    @Query("SELECT * FROM GuessEntity")
    List<GuessEntity> getAll();

    @Update
    void update(GuessEntity entity);

    @Query("SELECT COUNT(*) FROM GuessEntity")
    int count();

    @Insert
    void insertAll(List<GuessEntity> list);
}
