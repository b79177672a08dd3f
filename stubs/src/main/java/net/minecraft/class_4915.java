// Stand-in for Minecraft's ItemModelGenerator (data/client/ItemModelGenerator): plain behaviour so
// the mod runs on this host; not the real code. It collects; FabricModelProvider writes the files.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_4915 {
    /** Model id (ns:item/path) to model. */
    public final Map<class_2960, class_4942> models = new LinkedHashMap<>();
    /** Item id to the id of the model its item definition shows. */
    public final Map<class_2960, class_2960> items = new LinkedHashMap<>();

    public void method_65442(class_1792 item, class_4942 model) {
        class_2960 id = class_7923.field_41178.getId(item);
        class_2960 modelId = class_2960.method_60655(id.getNamespace(), "item/" + id.getPath() + model.variant.orElse(""));
        this.models.put(modelId, model);
        this.items.put(id, modelId);
    }
}
