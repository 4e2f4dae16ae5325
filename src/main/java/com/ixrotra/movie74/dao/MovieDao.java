/*
 * Room DAO for movies that counts rows, inserts a list and reads at most limit rows; the query has
 * no ORDER BY, so SQLite decides row order.
 */
package com.ixrotra.movie74.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.movie74.entitys.MovieEntity;

import java.util.List;

@Dao
public interface MovieDao {
    @Query("SELECT COUNT(*) FROM MovieEntity")
    long getCount();

    @Insert
    void insertAll(List<MovieEntity> list);

    @Query("SELECT * FROM MovieEntity LIMIT :limit")
    List<MovieEntity> getMovies(int limit);
}
