// Stand-in for Minecraft's MatrixStack (client/util/math/MatrixStack): plain behaviour so the mod
// runs on this host; not the real code.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

public class class_4587 {
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new Matrix4f());
    }

    /** The top matrix; changing it changes the current transform. */
    public Matrix4f peek() {
        return stack.peek();
    }

    public void method_22903() {
        stack.push(new Matrix4f(stack.peek()));
    }

    public void method_22909() {
        stack.pop();
    }

    public void method_22905(float x, float y, float z) {
        stack.peek().scale(x, y, z);
    }
}
