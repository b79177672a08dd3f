/*
 * Lists three frog colours with ids 0 to 2; BY_ID is sorted by id, so each index equals its id.
 */
package com.welvavan.beastsofvale.entity.giantFrog;

import java.util.Arrays;
import java.util.Comparator;

public enum GiantFrogVariant {
    GREEN(0), ORANGE(1), WHITE(2);

    private static final GiantFrogVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(GiantFrogVariant::getId)).toArray(GiantFrogVariant[]::new);
    private final int id;

    GiantFrogVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public static GiantFrogVariant byId(int id) {
        // Wraps by modulo: 4 % 3 = 1 gives ORANGE, while a negative id gives a negative index and
        // throws.
        return BY_ID[id % BY_ID.length];
    }
}
