// Stand-in for Minecraft's EntityAttribute: an attribute with its default value; not the game's code.
package net.minecraft;

public record class_1320(String id, double defaultValue) {
    @Override
    public String toString() { return id; }
}
