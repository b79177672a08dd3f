// Stand-in for Minecraft's EntityModel (client/render/entity/model/EntityModel): plain behaviour so
// the mod runs on this host; not the real code.
package net.minecraft;

public abstract class class_583<S extends class_10017> extends class_3879 {
    protected class_583(class_630 root) {
        super(root);
    }

    /** Puts every part back to its baked pose; models then pose them from the state. */
    public void method_2819(S state) {
        root.method_32088().forEach(class_630::method_41923);
    }
}
