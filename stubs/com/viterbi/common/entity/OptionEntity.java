// Stand-in for the maker's option entity (com.viterbi.common.entity): a named choice.
package com.viterbi.common.entity;

public class OptionEntity {
    private final String name;
    private final String value;

    public OptionEntity(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
