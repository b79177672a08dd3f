// Stand-in for Fabric Loader's ModInitializer (the `main` entrypoint): plain behaviour so the mod
// runs on this host; not the real code.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
