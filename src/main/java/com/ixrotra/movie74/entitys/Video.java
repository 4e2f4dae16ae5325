/*
 * Immutable value for one device video: row id, file path, display name and duration, all fixed at
 * construction; LocalVideoRepository fills it from media store columns.
 */
package com.ixrotra.movie74.entitys;

public class Video {
    private final int id;
    private final String path;
    private final String name;
    private final long duration;

    public Video(int id, String path, String name, long duration) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.duration = duration;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }
}
