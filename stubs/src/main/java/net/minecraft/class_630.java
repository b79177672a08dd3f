// Stand-in for Minecraft's ModelPart (client/model/ModelPart): plain behaviour so the mod runs on
// this host; not the real code.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.joml.Vector3f;

public class class_630 {
    /** A box in the part's own space (model pixels), with its texture offset. */
    public record Cuboid(int u, int v, float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
    }

    public final List<Cuboid> cuboids;
    public final Map<String, class_630> children;
    public final class_5603 defaultTransform;
    public float pivotX, pivotY, pivotZ, pitch, yaw, roll, xScale, yScale, zScale;
    public boolean field_3665 = true;

    public class_630(List<Cuboid> cuboids, Map<String, class_630> children, class_5603 defaultTransform) {
        this.cuboids = cuboids;
        this.children = children;
        this.defaultTransform = defaultTransform;
        method_41923();
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /** This part and all its descendants. */
    public Stream<class_630> method_32088() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(class_630::method_32088));
    }

    public void method_41923() {
        class_5603 t = defaultTransform;
        pivotX = t.pivotX(); pivotY = t.pivotY(); pivotZ = t.pivotZ();
        pitch = t.pitch(); yaw = t.yaw(); roll = t.roll();
        xScale = yScale = zScale = 1.0F;
    }

    /** Sends the 8 corners of each cuboid of this part and its children, if visible, through the matrices. */
    public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        if (!field_3665) {
            return;
        }
        matrices.method_22903();
        matrices.peek().translate(pivotX / 16.0F, pivotY / 16.0F, pivotZ / 16.0F)
                .rotateZYX(roll, yaw, pitch).scale(xScale, yScale, zScale);
        for (Cuboid c : cuboids) {
            for (int i = 0; i < 8; i++) {
                Vector3f corner = new Vector3f((i & 1) == 0 ? c.minX() : c.maxX(), (i & 2) == 0 ? c.minY() : c.maxY(),
                        (i & 4) == 0 ? c.minZ() : c.maxZ()).div(16.0F);
                vertices.vertex(matrices.peek().transformPosition(corner));
            }
        }
        children.values().forEach(child -> child.method_22698(matrices, vertices, light, overlay));
        matrices.method_22909();
    }
}
