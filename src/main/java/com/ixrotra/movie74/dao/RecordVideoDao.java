/*
 * Room DAO for recorded videos where insert, update and delete work on single rows matched by
 * primary key.
 */
package com.ixrotra.movie74.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.movie74.entitys.VbvRecordVideoEntity;

import java.util.List;

@Dao
public interface RecordVideoDao {
    /**
     * Newest time first; rows with equal time come out highest id first, so ids 4 and 7 at the
     * same time give 7 then 4.
     */
    @Query("SELECT * FROM VbvRecordVideoEntity ORDER BY time DESC, id DESC LIMIT :limit")
    List<VbvRecordVideoEntity> queryRecent(int limit);

    @Update
    void update(VbvRecordVideoEntity entity);

    @Delete
    void delete(VbvRecordVideoEntity entity);

    @Insert
    void insert(VbvRecordVideoEntity entity);
}
