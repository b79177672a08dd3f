// Stand-in for Mod Menu's ConfigScreenFactory: plain behaviour so the mod runs on this host; not the
// real code.
package com.terraformersmc.modmenu.api;

import net.minecraft.class_437;

public interface ConfigScreenFactory<S extends class_437> {
    S create(class_437 parent);
}
