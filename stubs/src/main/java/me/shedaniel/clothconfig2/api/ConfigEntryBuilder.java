// Stand-in for Cloth Config's ConfigEntryBuilder (and its BooleanToggleBuilder): plain behaviour so
// the mod runs on this host; not the real code.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

/**
 * Only a boolean toggle with default and save consumer exists here; Cloth Config offers many entry
 * kinds and options.
 */
public class ConfigEntryBuilder {
    public BooleanToggleBuilder startBooleanToggle(class_2561 name, boolean value) {
        return new BooleanToggleBuilder(name, value);
    }

    public static class BooleanToggleBuilder {
        private final class_2561 name;
        private final boolean value;
        private boolean defaultValue;
        private Consumer<Boolean> saveConsumer;

        BooleanToggleBuilder(class_2561 name, boolean value) {
            this.name = name;
            this.value = value;
        }

        public BooleanToggleBuilder setDefaultValue(boolean defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public BooleanToggleBuilder setSaveConsumer(Consumer<Boolean> saveConsumer) {
            this.saveConsumer = saveConsumer;
            return this;
        }

        public BooleanListEntry build() {
            return new BooleanListEntry(this.name, this.value, this.defaultValue, this.saveConsumer);
        }
    }
}
