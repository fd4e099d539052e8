// Stand-in for Minecraft's ClientWorld: entities above flat ground.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 {
    public final List<class_1297> entities = new ArrayList<>();

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return entities.stream().filter(e -> e != except && e.method_5829().method_994(box)).toList();
    }

    public class_3965 method_17742(class_3959 context) {
        class_243 start = context.method_17750(), end = context.method_17747();
        // Only the plane y=0 can be hit, whereas Minecraft traces the ray through blocks.
        double t = start.field_1351 / (start.field_1351 - end.field_1351);
        if (t >= 0 && t <= 1) return new class_3965(class_239.class_240.field_1332, start.method_1019(end.method_1020(start).method_1021(t)));
        return new class_3965(class_239.class_240.field_1333, end);
    }
}
