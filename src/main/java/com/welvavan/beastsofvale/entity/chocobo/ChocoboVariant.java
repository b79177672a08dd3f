/*
 * Chocobo colour variants, each keyed by a numeric id.
 */
package com.welvavan.beastsofvale.entity.chocobo;

import java.util.Arrays;
import java.util.Comparator;

public enum ChocoboVariant {
    YELLOW(0),
    WHITE(1),
    PURPLE(2);

    private final int id;
    ChocoboVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    private static final ChocoboVariant[] BY_ID = Arrays.stream(ChocoboVariant.values())
            .sorted(Comparator.comparingInt(ChocoboVariant::getId)).toArray(ChocoboVariant[]::new);

    /**
     * BY_ID is sorted by id, so the index equals the id while ids run 0 to 2 without gaps. Larger
     * ids wrap around: 4 % 3 = 1 gives WHITE.
     */
    public static ChocoboVariant byId(int id) {
        return BY_ID[id % BY_ID.length];
    }
}
