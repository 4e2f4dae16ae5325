package com.ixrotra.movie74.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class PrivateDataEntity {
    @PrimaryKey(autoGenerate = true)
    public int aa;
    public int type;
    public String path;
    public String time;

    /**
     * Setting the key to 0 before insert lets Room generate a fresh one.
     */
    public void setAa(int aa) {
        this.aa = aa;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
