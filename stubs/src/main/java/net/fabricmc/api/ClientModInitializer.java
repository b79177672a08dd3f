// Stand-in for Fabric Loader's ClientModInitializer (the `client` entrypoint): plain behaviour so
// the mod runs on this host; not the real code.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
