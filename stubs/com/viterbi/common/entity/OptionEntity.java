// Stand-in for the maker's option entity (com.viterbi.common.entity): a named choice.
package com.viterbi.common.entity;

public class OptionEntity {
    private final String name;

    public OptionEntity(String name, String value) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
