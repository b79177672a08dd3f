// Stand-in for Minecraft's Model (data/client/Model): plain behaviour so the mod runs on this host;
// not the real code. A model template: its parent and the suffix added to the model's name.
package net.minecraft;

import java.util.Optional;

public class class_4942 {
    public final Optional<class_2960> parent;
    public final Optional<String> variant;

    public class_4942(Optional<class_2960> parent, Optional<String> variant) {
        this.parent = parent;
        this.variant = variant;
    }
}
