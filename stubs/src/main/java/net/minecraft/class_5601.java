// Stand-in for Minecraft's EntityModelLayer (client/render/entity/model/EntityModelLayer): plain
// behaviour so the mod runs on this host; not the real code.
package net.minecraft;

public record class_5601(class_2960 id, String name) {
    @Override
    public String toString() {
        return id + "#" + name;
    }
}
