// Stand-in for Minecraft's Model (client/model/Model): plain behaviour so the mod runs on this host;
// not the real code.
package net.minecraft;

import java.util.List;
import java.util.Map;

public abstract class class_3879 {
    protected final class_630 root;

    protected class_3879(class_630 root) {
        this.root = root;
    }

    public class_630 getRootPart() {
        return root;
    }

    /** The descendant part of the root with this name; an error if the model has none. */
    public class_630 findPart(String name) {
        return root.method_32088().flatMap(p -> p.children.entrySet().stream())
                .filter(e -> e.getKey().equals(name)).map(Map.Entry::getValue).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("model has no part " + name));
    }

    /** Plays the animation on the named parts at the state's running time, if the state runs. */
    public void method_62098(class_7094 state, class_7184 animation, float age) {
        if (!state.method_41327()) {
            return;
        }
        float time = state.runningSeconds(age);
        if (animation.looping()) {
            time %= animation.lengthInSeconds();
        }
        for (Map.Entry<String, List<class_7179>> bone : animation.boneAnimations().entrySet()) {
            class_630 part = findPart(bone.getKey());
            for (class_7179 transformation : bone.getValue()) {
                transformation.target().apply(part, transformation.valueAt(time));
            }
        }
    }
}
