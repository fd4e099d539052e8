// Stand-in for Minecraft's RaycastContext.
package net.minecraft;

public record class_3959(class_243 method_17750, class_243 method_17747, class_3960 shape, class_242 fluid, class_1297 entity) {
    public enum class_3960 { field_17558 }

    public enum class_242 { field_1348 }
}
