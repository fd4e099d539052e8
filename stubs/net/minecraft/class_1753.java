// Stand-in for Minecraft's BowItem: a linear pull.
package net.minecraft;

public class class_1753 {
    /**
     * Minecraft curves the pull as (f*f + 2f)/3 with f = ticks/20; here 10 ticks give 0.5.
     */
    public static float method_7722(int useTicks) { return Math.min(Math.max(useTicks, 0) / 20.0f, 1.0f); }
}
