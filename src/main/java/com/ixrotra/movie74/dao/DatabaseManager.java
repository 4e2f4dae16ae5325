/*
 * Defines the Room database with four entity tables, hands out one shared instance per process,
 * exposes one DAO per table, and stores list fields as JSON text through Gson converters.
 */
package com.ixrotra.movie74.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrotra.movie74.entitys.GuessEntity;
import com.ixrotra.movie74.entitys.MovieEntity;
import com.ixrotra.movie74.entitys.PrivateDataEntity;
import com.ixrotra.movie74.entitys.VbvRecordVideoEntity;

import java.util.List;

@Database(entities = {GuessEntity.class, MovieEntity.class, VbvRecordVideoEntity.class, PrivateDataEntity.class}, version = 1, exportSchema = false)
@TypeConverters(DatabaseManager.Converters.class)
public abstract class DatabaseManager extends RoomDatabase {
    // Created on first request and guarded by the synchronized getter.
    private static DatabaseManager instance;

    // Synchronized so two threads calling at once cannot build two databases; the application
    // context keeps the singleton from holding an activity, and allowMainThreadQueries lets DAO
    // calls run on the UI thread, where Room would otherwise throw.
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "app.db")
                    .allowMainThreadQueries().build();
        }
        return instance;
    }


    public abstract GuessDao getGuessDao();

    public abstract MovieDao getMovieDao();

    public abstract RecordVideoDao getRecordVideoDao();

    public abstract PrivateDataDao getPrivateDataDao();

    // Room uses these pairs to save list columns as JSON text and read them back, so a tag list
    // ["a", "b"] is stored as that JSON array string.
    public static class Converters {
        private static final Gson GSON = new Gson();

        @TypeConverter
        public static String fromTags(List<String> list) {
            return GSON.toJson(list);
        }

        @TypeConverter
        public static List<String> toTags(String s) {
            return GSON.fromJson(s, new TypeToken<List<String>>() {
            }.getType());
        }

        @TypeConverter
        public static String fromAnalysis(List<MovieEntity.MovieAnalysisBean> list) {
            return GSON.toJson(list);
        }

        @TypeConverter
        public static List<MovieEntity.MovieAnalysisBean> toAnalysis(String s) {
            // The anonymous TypeToken subclass keeps the element type that erasure would drop, so
            // Gson builds MovieAnalysisBean objects instead of generic maps.
            return GSON.fromJson(s, new TypeToken<List<MovieEntity.MovieAnalysisBean>>() {
            }.getType());
        }
    }
}
