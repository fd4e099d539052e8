// Stand-in for Minecraft's MinecraftClient: one shared client.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_638 field_1687;
    public class_315 field_1690 = new class_315();
    public class_1297 field_1692;
    public class_239 field_1765;
    public class_4599 bufferBuilders = new class_4599(new class_4597.class_4598());

    public static class_310 method_1551() { return INSTANCE; }
    public class_1041 method_22683() { return new class_1041(427, 240); }
    /**
     * The tick delta is always 1, whereas Minecraft's counter reports the partial tick.
     */
    public class_9779 method_61966() { return ignoreFreeze -> 1.0f; }
    public class_4599 method_22940() { return bufferBuilders; }
}
