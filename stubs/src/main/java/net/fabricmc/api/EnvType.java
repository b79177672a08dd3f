// Stand-in for Fabric Loader's EnvType (the physical side): plain behaviour so the mod runs on this
// host; not the real code.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
