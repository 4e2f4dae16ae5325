/*
 * Room-stored record for one guessing level: the answer text, a banner image reference and an
 * unlock flag, with an id Room generates on insert when left at 0.
 */
package com.ixrotra.movie74.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class GuessEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String answer;
    public String banner;
    public boolean unlock;

    public String getAnswer() {
        return answer;
    }

    public String getBanner() {
        return banner;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }
}
