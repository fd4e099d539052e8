// Stand-in for Minecraft's VertexConsumerProvider.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public interface class_4597 {
    class_4588 method_73477(class_1921 layer);

    class class_4598 implements class_4597 {
        public final Map<class_1921, class_4588.Recorder> buffers = new HashMap<>();

        /**
         * Only records; Minecraft's version also draws buffered layers.
         */
        public class_4588 method_73477(class_1921 layer) { return buffers.computeIfAbsent(layer, l -> new class_4588.Recorder()); }
    }
}
