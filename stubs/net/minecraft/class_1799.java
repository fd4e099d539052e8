// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public record class_1799(class_1792 item) {
    public static final class_1799 field_8037 = new class_1799(null);

    public boolean method_31574(class_1792 other) { return item == other; }
    /**
     * User ignored; Minecraft forwards it.
     */
    public int method_7935(class_1309 user) { return item == null ? 0 : item.maxUseTime(); }
}
