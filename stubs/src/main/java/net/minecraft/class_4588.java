// Stand-in for Minecraft's VertexConsumer (client/render/VertexConsumer): plain behaviour so the mod
// runs on this host; not the real code. It keeps the vertex positions it is given.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public class class_4588 {
    public final List<Vector3f> vertices = new ArrayList<>();

    public void vertex(Vector3f position) {
        vertices.add(position);
    }
}
