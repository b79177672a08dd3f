// Stand-in for Fabric Loader's Environment annotation (marks side-only code): plain behaviour so
// the mod runs on this host; not the real code. The stand-in loader strips nothing.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
