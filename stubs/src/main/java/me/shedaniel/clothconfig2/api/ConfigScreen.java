// Stand-in for the screen Cloth Config builds: plain behaviour so the mod runs on this host; not the
// real code. Its entries are read from `categories` (or toString); save() is the Save button.
package me.shedaniel.clothconfig2.api;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {
    public final class_437 parent;
    public final List<ConfigCategory> categories;
    private final Runnable savingRunnable;

    ConfigScreen(class_437 parent, class_2561 title, List<ConfigCategory> categories, Runnable savingRunnable) {
        super(title);
        this.parent = parent;
        this.categories = List.copyOf(categories);
        this.savingRunnable = savingRunnable;
    }

    /** Hands every entry's value to its consumer, then runs the saving runnable. */
    public void save() {
        for (ConfigCategory category : this.categories) {
            for (BooleanListEntry entry : category.entries) {
                entry.save();
            }
        }
        this.savingRunnable.run();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(String.valueOf(this.field_22785));
        for (ConfigCategory category : this.categories) {
            text.append("\n  ").append(category.name);
            for (BooleanListEntry entry : category.entries) {
                text.append("\n    ").append(entry);
            }
        }
        return text.toString();
    }
}
