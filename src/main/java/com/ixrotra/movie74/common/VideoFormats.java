/*
 * Builds a new list of five option entries, one per video extension, passing the extension as both
 * constructor arguments; each call returns its own list.
 */
package com.ixrotra.movie74.common;

import com.viterbi.common.entity.OptionEntity;

import java.util.ArrayList;
import java.util.List;

public class VideoFormats {
    public static List<OptionEntity> getSupportedFormats() {
        List<OptionEntity> list = new ArrayList<>();
        for (String s : new String[]{"mp4", "avi", "mkv", "flv", "mov"}) {
            list.add(new OptionEntity(s, s));
        }
        return list;
    }
}
