// Stand-in for Cloth Config's ConfigCategory: plain behaviour so the mod runs on this host; not the
// real code.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

public class ConfigCategory {
    public final class_2561 name;
    public final List<BooleanListEntry> entries = new ArrayList<>();

    ConfigCategory(class_2561 name) {
        this.name = name;
    }

    public ConfigCategory addEntry(BooleanListEntry entry) {
        this.entries.add(entry);
        return this;
    }
}
