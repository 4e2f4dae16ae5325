/*
 * Room entity describing one film: title, cover image, credits, synopsis, tags and a list of typed
 * analysis entries; it is Serializable so a whole film can travel as an Intent or Bundle extra.
 */
package com.ixrotra.movie74.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

@Entity
public class MovieEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String title;
    public String cover_img;
    public String director;
    public String scriptwriter;
    public String protagonist;
    public String synopsis;
    public List<String> tags;
    public List<MovieAnalysisBean> movieAnalysis;

    public String getTitle() {
        return title;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getDirector() {
        return director;
    }

    public String getScriptwriter() {
        return scriptwriter;
    }

    public String getProtagonist() {
        return protagonist;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<MovieAnalysisBean> getMovieAnalysis() {
        return movieAnalysis;
    }

    /**
     * One analysis entry pairing a type label with its content text; it must also be Serializable
     * because serializing a MovieEntity writes every element of movieAnalysis.
     */
    public static class MovieAnalysisBean implements Serializable {
        public String type;
        public String ct;

        public String getType() {
            return type;
        }

        public String getCt() {
            return ct;
        }
    }
}
