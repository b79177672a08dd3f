// Stand-in for Cloth Config's ConfigBuilder: plain behaviour so the mod runs on this host; not the
// real code.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * Chained setters store parent, title and saving runnable; categories with names printing alike
 * are reused, and build() passes everything to a new ConfigScreen.
 */
public class ConfigBuilder {
    private class_437 parent;
    private class_2561 title;
    private Runnable savingRunnable;
    private final List<ConfigCategory> categories = new ArrayList<>();

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(class_437 parent) {
        this.parent = parent;
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }

    /** Categories are told apart by their text's key. */
    public ConfigCategory getOrCreateCategory(class_2561 name) {
        for (ConfigCategory category : this.categories) {
            if (category.name.toString().equals(name.toString())) {
                return category;
            }
        }
        ConfigCategory category = new ConfigCategory(name);
        this.categories.add(category);
        return category;
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public ConfigScreen build() {
        return new ConfigScreen(this.parent, this.title, this.categories, this.savingRunnable);
    }
}
