/*
 * Room entity for a recorded video: name, file path, a key string and a long time, with an id Room
 * generates on insert.
 */
package com.ixrotra.movie74.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class VbvRecordVideoEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public String path;
    public String key;
    public long time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public long getTime() {
        return time;
    }
}
