// Stand-in for Cloth Config's boolean toggle entry (BooleanListEntry): plain behaviour so the mod
// runs on this host; not the real code.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public class BooleanListEntry {
    public final class_2561 name;
    public final boolean defaultValue;
    private final Consumer<Boolean> saveConsumer;
    private boolean value;

    BooleanListEntry(class_2561 name, boolean value, boolean defaultValue, Consumer<Boolean> saveConsumer) {
        this.name = name;
        this.value = value;
        this.defaultValue = defaultValue;
        this.saveConsumer = saveConsumer;
    }

    public boolean getValue() {
        return this.value;
    }

    /** What clicking the toggle does. */
    public void setValue(boolean value) {
        this.value = value;
    }

    /** Hands the current value to the save consumer. */
    public void save() {
        this.saveConsumer.accept(this.value);
    }

    @Override
    public String toString() {
        return this.name + " = " + this.value + " (default " + this.defaultValue + ")";
    }
}
