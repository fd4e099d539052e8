// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public class_1799 activeItem = class_1799.field_8037;
    public int itemUseTimeLeft;
    public float field_6250;

    public boolean method_6101() { return false; }
    public class_1799 method_6030() { return activeItem; }
    public int method_6014() { return itemUseTimeLeft; }
}
