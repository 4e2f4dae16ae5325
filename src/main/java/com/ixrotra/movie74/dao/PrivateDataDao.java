/*
 * Room DAO for private data entries; insert returns the new row id, and delete removes the row
 * whose primary key matches the given entity.
 */
package com.ixrotra.movie74.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.movie74.entitys.PrivateDataEntity;

import java.util.List;

@Dao
public interface PrivateDataDao {
    @Query("SELECT * FROM PrivateDataEntity")
    List<PrivateDataEntity> queryAll();

    @Insert
    long insert(PrivateDataEntity entity);

    @Delete
    void delete(PrivateDataEntity entity);
}
