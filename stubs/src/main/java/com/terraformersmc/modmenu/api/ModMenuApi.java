// Stand-in for Mod Menu's ModMenuApi: plain behaviour so the mod runs on this host; not the real
// code.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
